package unnamed;

/**
 * A frame read from a tracker device: [size][command id] followed by the command's data. status is
 * the status byte of a status frame (14), replyStatus the status byte of a command reply (0 is success),
 * error the text of an error frame (69).
 */
public class TrackerFrame {
	public int size;
	public int command;
	public int status;
	public int replyStatus;
	public TrackerStatus error = new TrackerStatus();

	/**
	 * A copy of this frame.
	 */
	public final TrackerFrame copy() {
		final TrackerFrame copy = new TrackerFrame();
		copy.size = size;
		copy.command = command;
		copy.status = status;
		copy.replyStatus = replyStatus;
		error.copyTo(copy.error);
		return copy;
	}

	/**
	 * Clears the frame for the next packet.
	 */
	public final void clear() {
		size = 0;
		command = 0;
		status = 0;
		replyStatus = 0;
		error = new TrackerStatus();
	}
}
