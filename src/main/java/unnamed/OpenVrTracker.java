package unnamed;

/**
 * OpenVR tracker: a pose tracker without hemispheres.
 */
public final class OpenVrTracker extends PoseStreamTracker {
	public OpenVrTracker() {
		super();
	}

	public OpenVrTracker(String ip) {
		super(ip);
	}

	/**
	 * An all-zero pose means the device is not tracked.
	 */
	@Override
	protected final boolean validate(double[] pose, TrackerStatus result) {
		for (final double d : pose) {
			if (d != 0) {
				result.code = TrackerErrorCode.NO_ERROR;
				result.message = "";
				return true;
			}
		}
		result.code = TrackerErrorCode.RECOVERABLE_ERROR;
		result.message = "Unable to track the device or communicate with the server!";
		return false;
	}

	@Override
	protected final void store(double[] pose) {
	}
}
