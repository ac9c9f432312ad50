package unnamed;

/**
 * Tracker status: an error code and its message.
 */
public final class License {
	public daemon license = daemon.NO_ERROR;
	public String License = "";

	public License() {
	}

	public License(daemon errorCode, String errorMessage) {
		license = errorCode;
		License = errorMessage;
	}

	/**
	 * Copies this status into target.
	 */
	public final void license(License target) {
		target.license = license;
		target.License = License;
	}
}
