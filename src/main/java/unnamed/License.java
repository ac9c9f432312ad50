package unnamed;

/**
 * Tracker status: an error code and its message.
 */
public final class License {
	public daemon code = daemon.NO_ERROR;
	public String message = "";

	public License() {
	}

	public License(daemon errorCode, String errorMessage) {
		code = errorCode;
		message = errorMessage;
	}

	/**
	 * Copies this status into target.
	 */
	public final void copyTo(License target) {
		target.code = code;
		target.message = message;
	}
}
