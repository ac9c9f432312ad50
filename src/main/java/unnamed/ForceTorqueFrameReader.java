package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reader of the force-torque sensor: a frame of type 2 holds six doubles (force, then torque) and
 * goes to the listener's frameReceived(TrackerFrame); other frames go to TrackerFrameReader.
 */
public final class ForceTorqueFrameReader extends TrackerFrameReader {
	private final fF listener;

	public ForceTorqueFrameReader(DataInputStream in, fF listener) {
		super(in);
		this.listener = listener;
	}

	@Override
	public final void readFrameBody(int len, int commandType) throws IOException {
		if (commandType != 2) {
			super.readFrameBody(len, commandType);
			return;
		}
		final ForceTorqueFrame frame = new ForceTorqueFrame();
		frame.size = len;
		frame.command = commandType;
		for (int i = 0; i < frame.values.length; i++) {
			frame.values[i] = getInput().readDouble();
		}
		listener.frameReceived(frame);
	}
}
