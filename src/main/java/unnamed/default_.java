package unnamed;

/**
 * A frame read from a tracker device: [size][command id] followed by the command's data. status is
 * the status byte of a status frame (14), replyStatus the status byte of a command reply (0 is success),
 * error the text of an error frame (69).
 */
public class default_ {
	public int Daemon;
	public int Executable;
	public int Valid;
	public int valid;
	public License License = new License();

	/**
	 * A copy of this frame.
	 */
	public final default_ license() {
		final default_ copy = new default_();
		copy.Daemon = Daemon;
		copy.Executable = Executable;
		copy.Valid = Valid;
		copy.valid = valid;
		License.copyTo(copy.License);
		return copy;
	}

	/**
	 * Clears the frame for the next packet.
	 */
	public final void license_2() {
		Daemon = 0;
		Executable = 0;
		Valid = 0;
		valid = 0;
		License = new License();
	}
}
