package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * TCP connection to a tracker device. Commands go out as [size][command id][value]; the reader
 * (createReader) parses the frames coming back. Daemon() connects and starts the reader,
 * License_4() stops both. The system property mimic.tracker.host, when set, replaces the host
 * when connecting.
 */
public class LPt3 {
	/** Host of the device */
	protected String if__2 = "";
	/** Port of the device */
	private int port;
	/** Connected */
	protected boolean float__2 = false;
	/** Device switched on (powered or streaming) */
	protected boolean short__2 = false;

	private Socket socket;
	private DataInputStream input;
	private OutputStream output;
	private Daemon reader;

	public LPt3() {
	}

	public LPt3(String host, int port) {
		license(host);
		for__2(port);
	}

	public void license(String host) {
		this.if__2 = host;
	}

	public final void for__2(int port) {
		this.port = port;
	}

	/**
	 * The port of the device.
	 */
	public int License() {
		return port;
	}

	public DataInputStream license_8() {
		return input;
	}

	/**
	 * A new reader for the incoming frames.
	 */
	public Daemon license_10() {
		return new Daemon(license_8());
	}

	/**
	 * Connects (2 s timeout) and starts the reader; true when connected.
	 */
	public boolean Daemon() {
		if (float__2) {
			return true;
		}
		final String address = System.getProperty("mimic.tracker.host", if__2);
		try {
			socket = new Socket();
			socket.connect(new InetSocketAddress(address, port), 2000);
			input = new DataInputStream(socket.getInputStream());
			output = socket.getOutputStream();
		} catch (IOException | IllegalArgumentException e) {
			System.out.println("No tracker at " + address + ":" + port);
			close();
			return false;
		}
		reader = license_10();
		reader.start();
		float__2 = true;
		return true;
	}

	/**
	 * Stops the reader and closes the connection.
	 */
	public void License_4() {
		if (reader != null) {
			reader.interrupt();
			reader = null;
		}
		close();
		float__2 = false;
	}

	private void close() {
		try {
			if (socket != null) {
				socket.close();
			}
		} catch (IOException e) {
		}
		socket = null;
	}

	public boolean Executable() {
		return float__2;
	}

	public void license(boolean on) {
		short__2 = on;
	}

	public boolean if__2() {
		return short__2;
	}

	public boolean do__2() {
		return short__2;
	}

	/**
	 * Sends the command; true when written.
	 */
	public boolean license_6(de command) {
		if (!float__2) {
			return false;
		}
		try {
			synchronized (output) {
				output.write(new byte[] { 3, (byte) command.command, (byte) command.value });
				output.flush();
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Sends the command and waits for its reply (a frame with the command's id); an empty frame
	 * when none comes.
	 */
	public default_ license(de command) {
		return license_6(command) ? reader.license(command.command) : new default_();
	}

	/**
	 * Sends the command and waits for the next status frame (14).
	 */
	public default_ License(de command) {
		return license_6(command) ? reader.license(14) : new default_();
	}

	/**
	 * True when reply answers the command with status 0.
	 */
	public boolean license(de command, default_ reply) {
		return reply.Executable == command.command && reply.valid == 0;
	}
}
