package unnamed;

/**
 * Tracker status: an error code and its message.
 */
public final class TrackerStatus {
	public TrackerErrorCode code = TrackerErrorCode.NO_ERROR;
	public String message = "";

	public TrackerStatus() {
	}

	public TrackerStatus(TrackerErrorCode errorCode, String errorMessage) {
		code = errorCode;
		message = errorMessage;
	}

	/**
	 * Copies this status into target.
	 */
	public final void copyTo(TrackerStatus target) {
		target.code = code;
		target.message = message;
	}
}
