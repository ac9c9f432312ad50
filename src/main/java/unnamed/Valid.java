package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reader of the force-torque sensor: a frame of type 2 holds six doubles (force, then torque) and
 * goes to the listener's License(default_); other frames go to Daemon.
 */
public final class Valid extends Daemon {
	private final fF listener;

	public Valid(DataInputStream in, fF listener) {
		super(in);
		this.listener = listener;
	}

	@Override
	public final void license(int len, int commandType) throws IOException {
		if (commandType != 2) {
			super.license(len, commandType);
			return;
		}
		final valid frame = new valid();
		frame.Daemon = len;
		frame.Executable = commandType;
		for (int i = 0; i < frame.license.length; i++) {
			frame.license[i] = license_3().readDouble();
		}
		listener.License(frame);
	}
}
