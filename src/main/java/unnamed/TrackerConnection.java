package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * TCP connection to a tracker device. Commands go out as [size][command id][value]; the reader
 * (createReader) parses the frames coming back. connect() connects and starts the reader,
 * disconnect() stops both. The system property mimic.tracker.host, when set, replaces the host
 * when connecting.
 */
public class TrackerConnection {
	/** Host of the device */
	protected String host = "";
	/** Port of the device */
	private int port;
	/** Connected */
	protected boolean connected = false;
	/** Device switched on (powered or streaming) */
	protected boolean switchedOn = false;

	private Socket socket;
	private DataInputStream input;
	private OutputStream output;
	private TrackerFrameReader reader;

	public TrackerConnection() {
	}

	public TrackerConnection(String host, int port) {
		setHost(host);
		setPort(port);
	}

	public void setHost(String host) {
		this.host = host;
	}

	public final void setPort(int port) {
		this.port = port;
	}

	/**
	 * The port of the device.
	 */
	public int getPort() {
		return port;
	}

	public DataInputStream getInput() {
		return input;
	}

	/**
	 * A new reader for the incoming frames.
	 */
	public TrackerFrameReader createReader() {
		return new TrackerFrameReader(getInput());
	}

	/**
	 * Connects (2 s timeout) and starts the reader; true when connected.
	 */
	public boolean connect() {
		if (connected) {
			return true;
		}
		final String address = System.getProperty("mimic.tracker.host", host);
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
		reader = createReader();
		reader.start();
		connected = true;
		return true;
	}

	/**
	 * Stops the reader and closes the connection.
	 */
	public void disconnect() {
		if (reader != null) {
			reader.interrupt();
			reader = null;
		}
		close();
		connected = false;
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

	public boolean isConnected() {
		return connected;
	}

	public void setSwitchedOn(boolean on) {
		switchedOn = on;
	}

	public boolean isSwitchedOn() {
		return switchedOn;
	}

	public boolean isSwitchedOnFlag() {
		return switchedOn;
	}

	/**
	 * Sends the command; true when written.
	 */
	public boolean send(de command) {
		if (!connected) {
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
	public TrackerFrame sendAndAwaitReply(de command) {
		return send(command) ? reader.awaitFrame(command.command) : new TrackerFrame();
	}

	/**
	 * Sends the command and waits for the next status frame (14).
	 */
	public TrackerFrame sendAndAwaitStatus(de command) {
		return send(command) ? reader.awaitFrame(14) : new TrackerFrame();
	}

	/**
	 * True when reply answers the command with status 0.
	 */
	public boolean isAccepted(de command, TrackerFrame reply) {
		return reply.command == command.command && reply.replyStatus == 0;
	}
}
