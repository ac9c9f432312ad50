package unnamed;

/**
 * Anonymous logic to check if the record button has been pressed.
 */
final class transient_ implements fF {
	/**
	 * Tracker read and panel write.
	 */
	private interface_	License;

	transient_(final interface_ tracker) {
		this.License = tracker;
	}

	/**
	 * The byte only sets this constructor apart from the private one; its value is ignored.
	 */
	transient_(final interface_ tracker, final byte unused) {
		this(tracker);
	}

	@Override
	public final boolean void__2() {
		this.License.license.void__2();

		// Stays true until the compared state equals RECORD; the call above runs before every
		// comparison.
		return this.License.license_2.license(this.License.license.License_3(),
				this.License.License.License()) != PrN.RECORD;
	}
}
