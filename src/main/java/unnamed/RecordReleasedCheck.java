package unnamed;

/**
 * Anonymous logic to check if the record button has been pressed.
 */
final class RecordReleasedCheck implements fF {
	/**
	 * Tracker read and panel write.
	 */
	private TeachRunner	License;

	RecordReleasedCheck(final TeachRunner tracker) {
		this.License = tracker;
	}

	/**
	 * The byte only sets this constructor apart from the private one; its value is ignored.
	 */
	RecordReleasedCheck(final TeachRunner tracker, final byte unused) {
		this(tracker);
	}

	@Override
	public final boolean isReleased() {
		this.License.robot.refreshState();

		// Stays true until the compared state equals RECORD; the call above runs before every
		// comparison.
		return this.License.joystickPattern.pressedCommand(this.License.robot.digitalInputs(),
				this.License.tracker.getButtons()) != DeviceCommand.RECORD;
	}
}
