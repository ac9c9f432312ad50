package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Client of the robot controller's real-time data interface (RTDE, protocol version 2) on
 * 127.0.0.1:30004 (the system property mimic.rtde.port sets another port): sets up the output and
 * input recipes, receives the data packages into a robot state record and sends the input registers.
 * A package is [size uint16][type uint8][payload], big-endian.
 */
public abstract class RtdeClient {

	/**
	 * Connected, and the controller accepted protocol version 2
	 */
	public final AtomicBoolean connected = new AtomicBoolean(false);

	private Socket socket;
	private DataInputStream in;
	private DataOutputStream out;
	private RtdeOutputField[] outputs = new RtdeOutputField[0];
	private RtdeInputField[] inputs = new RtdeInputField[0];
	private int outputRecipe, inputRecipe;
	/** Latest package received */
	private final RobotState latest = new RobotState();
	private volatile boolean received = false;
	/** Told of every package received */
	private volatile fF listener;

	/**
	 * Connects and agrees on the protocol version, unless already connected.
	 */
	protected final void connect() {
		if (connected.get()) { return; }
		try {
			socket = new Socket("127.0.0.1", Integer.getInteger("mimic.rtde.port", 30004));
			socket.setSoTimeout(2000);
			in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
			out = new DataOutputStream(socket.getOutputStream());
			send('V', new byte[] { 0, 2 });
			if (reply('V').readUnsignedByte() != 1) { throw new IOException("protocol version 2 refused"); }
			send('v', new byte[0]);
			DataInputStream version = reply('v');
			System.out.println("RTDE: robot controller " + version.readInt() + "." + version.readInt() + "."
					+ version.readInt() + "." + version.readInt());
			connected.set(true);
		} catch (IOException e) {
			close();
		}
	}

	/**
	 * Sets up the outputs sent at the given frequency (Hz). Returns an error text, empty on success.
	 */
	protected final String setupOutputs(EnumSet fields, double frequency) {
		outputs = (RtdeOutputField[]) fields.toArray(new RtdeOutputField[0]);
		String[] names = new String[outputs.length], types = new String[outputs.length];
		for (int i = 0; i < outputs.length; i++) {
			names[i] = outputs[i].name();
			types[i] = outputs[i].type;
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream payload = new DataOutputStream(bytes);
			payload.writeDouble(frequency);
			payload.writeBytes(String.join(",", names));
			send('O', bytes.toByteArray());
			DataInputStream answer = reply('O');
			outputRecipe = answer.readUnsignedByte();
			return check(names, types, answer);
		} catch (IOException e) {
			return "outputs: " + e;
		}
	}

	/**
	 * Sets up the inputs. Returns an error text, empty on success.
	 */
	protected final String setupInputs(EnumSet fields) {
		inputs = (RtdeInputField[]) fields.toArray(new RtdeInputField[0]);
		String[] names = new String[inputs.length], types = new String[inputs.length];
		for (int i = 0; i < inputs.length; i++) {
			names[i] = inputs[i].name();
			types[i] = inputs[i].type;
		}
		try {
			send('I', String.join(",", names).getBytes("US-ASCII"));
			DataInputStream answer = reply('I');
			inputRecipe = answer.readUnsignedByte();
			return check(names, types, answer);
		} catch (IOException e) {
			return "inputs: " + e;
		}
	}

	/**
	 * Compares the types the controller answered (e.g. NOT_FOUND, IN_USE) with those expected.
	 */
	private static String check(String[] names, String[] types, DataInputStream answer) throws IOException {
		String[] answered = new String(answer.readAllBytes(), "US-ASCII").split(",");
		String message = "";
		for (int i = 0; i < names.length; i++) {
			String type = i < answered.length ? answered[i] : "";
			if (!type.equals(types[i])) { message += (message.isEmpty() ? "" : ", ") + names[i] + " " + type; }
		}
		return message;
	}

	/**
	 * Asks the controller to start sending data packages.
	 */
	protected final boolean startSending() {
		try {
			send('S', new byte[0]);
			return reply('S').readUnsignedByte() == 1;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Sends the inputs once, all registers zero, so the controller starts from known values.
	 */
	protected final boolean sendZeroInputs() {
		return sendInputs(new RtdeBuffers());
	}

	/**
	 * Starts receiving data packages on a thread of its own.
	 */
	public final void start() {
		Thread receiver = new Thread(this::receive, "RTDE receiver");
		receiver.setDaemon(true);
		receiver.start();
	}

	private void receive() {
		RobotState record = new RobotState();
		Socket connection = socket;
		try {
			if (connection == null) { throw new IOException("not connected"); }
			connection.setSoTimeout(0);
			while (true) {
				int size = in.readUnsignedShort();
				int type = in.readUnsignedByte();
				byte[] payload = new byte[size - 3];
				in.readFully(payload);
				DataInputStream data = new DataInputStream(new ByteArrayInputStream(payload));
				if (type != 'U' || data.readUnsignedByte() != outputRecipe) { continue; }
				for (RtdeOutputField field : outputs) { field.reader.read(record, data); }
				synchronized (latest) {
					for (RtdeOutputField field : outputs) { field.reader.copy(record, latest); }
				}
				received = true;
				fF l = listener;
				if (l != null) { l.robotStateReceived(record); }
			}
		} catch (IOException e) {
			connected.set(false);
		}
	}

	/**
	 * A data package has been received since the start
	 */
	protected final boolean hasReceived() {
		return received;
	}

	/**
	 * Copies the latest robot state into the record.
	 */
	public final void copyLatest(RobotState record) {
		synchronized (latest) {
			for (RtdeOutputField field : outputs) { field.reader.copy(latest, record); }
		}
	}

	/**
	 * Sends the input registers. Returns false if they could not be sent.
	 */
	public final boolean sendInputs(RtdeBuffers buffers) {
		if (inputs.length == 0) { return true; }
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream payload = new DataOutputStream(bytes);
			payload.writeByte(inputRecipe);
			for (RtdeInputField field : inputs) { field.write(buffers, payload); }
			send('U', bytes.toByteArray());
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * The node told of every package received (the node whose view is open).
	 */
	public final void setListener(fF node) {
		listener = node;
	}

	/**
	 * Pauses the data packages and disconnects.
	 */
	public final void disconnect() {
		if (socket != null) {
			try {
				send('P', new byte[0]);
			} catch (IOException e) {
				// closing anyway
			}
		}
		close();
	}

	private void close() {
		connected.set(false);
		try {
			if (socket != null) { socket.close(); }
		} catch (IOException e) {
			// already closed
		}
		socket = null;
	}

	private void send(int type, byte[] payload) throws IOException {
		DataOutputStream stream = out;
		if (stream == null || socket == null) { throw new IOException("not connected"); }
		synchronized (stream) {
			stream.writeShort(payload.length + 3);
			stream.writeByte(type);
			stream.write(payload);
			stream.flush();
		}
	}

	/**
	 * Payload of the next package of the given type; text messages and other packages are skipped.
	 */
	private DataInputStream reply(int type) throws IOException {
		while (true) {
			int size = in.readUnsignedShort();
			int got = in.readUnsignedByte();
			byte[] payload = new byte[size - 3];
			in.readFully(payload);
			if (got == type) { return new DataInputStream(new ByteArrayInputStream(payload)); }
		}
	}
}
