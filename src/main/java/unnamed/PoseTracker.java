package unnamed;

/**
 * Tracker that sends commands to the pose server.
 */
public final class PoseTracker extends PoseStreamTracker {
	/**
	 * Default hemisphere for valid readings.
	 */
	private HemisphereSide	valid = HemisphereSide.FRONT;

	/**
	 * Constructor.
	 */
	public PoseTracker() {
		super();
	}

	/**
	 * Constructor for the given pose server address.
	 *
	 * @param ip IP address of the server.
	 */
	public PoseTracker(final String ip) {
		super(ip);
	}

	@Override
	public final boolean validate(final double[] pose, final TrackerStatus result) {
		// This local flag shadows the hemisphere field, so the switch below reaches the field
		// through this.valid.
		var valid = false;

		//  Check if any element in the 6D pose is non-zero
		for (final double d : pose) {
			// A component counts as data only outside ±0.001, so an all-zero pose (or one like
			// 0.0005 everywhere) is rejected as a tracking or connection failure.
			if (d > .001 || d < -.001) {
				valid = true;
				break;
			}
		}
		//  Stop if there is a problem with data from the server
		if (!valid) {
			result.code = TrackerErrorCode.RECOVERABLE_ERROR;
			result.message = "Unable to track the Joystick or communicate with the server!";
			return false;
		}

		//  Switch on the current valid hemisphere side
		final boolean atEdge = switch (this.valid) {
			// Each side needs 0.03 of clearance on its axis; for FRONT, y = -0.02 is rejected and
			// y = -0.05 passes.
			case FRONT -> pose[1] > -0.03;
			case BACK -> pose[1] < 0.03;
			case LEFT -> pose[0] > -0.03;
			case RIGHT -> pose[0] < 0.03;
			case TOP -> pose[2] < 0.03;
			case BOTTOM -> pose[2] > -0.03;
		};
		//  Report an error if on a hemisphere border
		if (atEdge) {
			result.code = TrackerErrorCode.RECOVERABLE_ERROR;
			result.message = "The Joystick is on the edge of a hemisphere!\n\n";
			return false;
		}
		//  The reading is valid
		result.code = TrackerErrorCode.NO_ERROR;
		result.message = "";

		return true;
	}

	@Override
	public final void store(final double[] pose) {
	}

	/**
	 * Force the pose device to the set hemisphere.
	 *
	 * @param pose Hemisphere position to send control to.
	 * @return True if the device could be set to the correct hemisphere.
	 */
	public final boolean setHemisphere(final HemisphereSide pose) {
		final boolean wasRunning;

		// Start the daemon only if it is stopped, and remember that, so it is stopped again at the
		// end only when this call started it.
		if (!(wasRunning = isConnected())) {
			connect();
		}

		if (isConnected()) {
			this.valid = pose;
			System.out.println("Setting hemisphere to: " + this.valid.toString());
			int side = switch (this.valid) {
				case FRONT -> 0;
				case BACK -> 1;
				case LEFT -> 2;
				case RIGHT -> 3;
				case TOP -> 4;
				case BOTTOM -> 5;
				default -> -1;
			};

			// Only the default branch yields -1; every listed side maps to 0 to 5.
			if (side == -1) {
				return false;
			}

			final de str = new de(3, side);
			final TrackerFrame msg = sendAndAwaitReply(str);

			System.out.println("Successfully set hemisphere to " + this.valid.toString());

			if (!wasRunning) {
				disconnect();
			}

			return isAccepted(str, msg);
		}

		return false;
	}
}
