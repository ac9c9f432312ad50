/*
 * Stand-in for the robot controller (not part of the product; the real controller is a device).
 * It listens on this machine on the ports the plug-in connects to:
 *  - 30004, the real-time data interface (RTDE protocol version 2): it answers the protocol and
 *    controller version requests and the output and input setup (recipe id and field types;
 *    NOT_FOUND for a field it does not have, IN_USE for an input another client holds), starts and pauses, streams data packages with the current output values at the
 *    frequency asked for, and takes the input registers the client sends;
 *  - 30001 (primary) and 29999 (dashboard): takes URScript lines.
 * It prints what it receives (inputs only when they change). Output values are set from the command
 * line, from standard input or through set(): NAME=VALUE, vectors as comma lists, e.g.
 *   output_int_register_26=1   actual_TCP_pose=0.1,0.2,0.3,0,3.14,0   runtime_state=4
 * Start: java -cp <classes> standin.ControllerStandIn [--rtde N] [--primary N] [--dashboard N] [NAME=VALUE ...]
 * Port 0 takes a free port. Standard input also takes "inputs" (print the inputs) and "quit".
 */
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ControllerStandIn {

	private final int[] ports;
	private final ServerSocket[] servers = new ServerSocket[3];
	private final List<Socket> clients = new CopyOnWriteArrayList<>();
	/** Output fields by name, as numbers (vectors have several) */
	private final Map<String, double[]> outputs = new ConcurrentHashMap<>();
	/** Input registers as the clients last sent them */
	private final Map<String, double[]> inputs = new ConcurrentHashMap<>();
	/** Input name -> the client holding it */
	private final Map<String, Object> holders = new ConcurrentHashMap<>();
	private final BlockingQueue<String> lines = new LinkedBlockingQueue<>();
	private volatile boolean answering = true, streaming = true;
	private volatile boolean running;

	public ControllerStandIn(int rtdePort, int primaryPort, int dashboardPort) {
		ports = new int[] { rtdePort, primaryPort, dashboardPort };
		set("runtime_state", "2");
		set("target_speed_fraction", "1");
	}

	public static void main(String[] args) throws IOException {
		int[] p = { 30004, 30001, 29999 };
		List<String> names = Arrays.asList("--rtde", "--primary", "--dashboard");
		StringBuilder values = new StringBuilder();
		for (int i = 0; i < args.length; i++) {
			if (names.contains(args[i])) { p[names.indexOf(args[i])] = Integer.parseInt(args[++i]); }
			else { values.append(args[i]).append('\n'); }
		}
		ControllerStandIn standIn = new ControllerStandIn(p[0], p[1], p[2]);
		for (String v : values.toString().split("\n")) { if (!v.isEmpty()) standIn.command(v); }
		standIn.start();
		System.out.println("controller stand-in: RTDE " + standIn.rtdePort() + ", primary " + standIn.primaryPort()
				+ ", dashboard " + standIn.dashboardPort());
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null && !line.trim().equals("quit");) { standIn.command(line.trim()); }
		standIn.stop();
	}

	private void command(String line) {
		if (line.equals("inputs")) {
			inputs.forEach((k, v) -> System.out.println(k + " = " + text(v)));
		} else if (line.contains("=")) {
			try {
				set(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
			} catch (IllegalArgumentException e) {
				System.out.println(e.getMessage());
			}
		} else if (!line.isEmpty()) {
			System.out.println("? NAME=VALUE, inputs or quit");
		}
	}

	public void start() throws IOException {
		running = true;
		for (int i = 0; i < 3; i++) {
			servers[i] = new ServerSocket(ports[i], 50, InetAddress.getLoopbackAddress());
			ServerSocket server = servers[i];
			boolean rtde = i == 0;
			thread(() -> {
				while (running) {
					try {
						Socket client = server.accept();
						clients.add(client);
						thread(() -> serve(client, rtde));
					} catch (IOException e) {
						return;
					}
				}
			});
		}
	}

	public void stop() {
		running = false;
		for (ServerSocket s : servers) { close(s); }
		for (Socket s : clients) { close(s); }
	}

	public int rtdePort() { return servers[0].getLocalPort(); }

	public int primaryPort() { return servers[1].getLocalPort(); }

	public int dashboardPort() { return servers[2].getLocalPort(); }

	/** Sets an output field; a vector as a comma list. */
	public void set(String name, String value) {
		if (type(name) == null) { throw new IllegalArgumentException("no such output field: " + name); }
		outputs.put(name, Arrays.stream(value.split(",")).mapToDouble(Double::parseDouble).toArray());
	}

	/** The input register as a client last sent it, or null */
	public double[] input(String name) { return inputs.get(name); }

	/** Next URScript line received, or null after the timeout */
	public String nextLine(long millis) throws InterruptedException { return lines.poll(millis, TimeUnit.MILLISECONDS); }

	/** false: takes connections and packages but answers nothing */
	public void setAnswering(boolean on) { answering = on; }

	/** false: accepts start but sends no data packages */
	public void setStreaming(boolean on) { streaming = on; }

	/** RTDE type of a field, or null if the controller has no such field */
	static String type(String name) {
		if (name.matches("(input|output)_bit_register_([0-9]|[1-9][0-9]|1[01][0-9]|12[0-7])")) { return "BOOL"; }
		if (name.matches("(input|output)_int_register_([0-9]|[1-3][0-9]|4[0-7])")) { return "INT32"; }
		if (name.matches("(input|output)_double_register_([0-9]|[1-3][0-9]|4[0-7])")) { return "DOUBLE"; }
		switch (name) {
			case "actual_TCP_pose": return "VECTOR6D";
			case "actual_digital_output_bits": return "UINT64";
			case "runtime_state": return "UINT32";
			case "target_speed_fraction": return "DOUBLE";
			default: return null;
		}
	}

	private static int size(String type) {
		return type.equals("VECTOR6D") ? 6 : 1;
	}

	private void serve(Socket client, boolean rtde) {
		try {
			if (rtde) { new Rtde(client).run(); }
			else {
				BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
				for (String line; (line = reader.readLine()) != null;) {
					System.out.println("script (port " + client.getLocalPort() + "): " + line);
					lines.add(line);
				}
			}
		} catch (IOException e) {
			// client gone
		} finally {
			holders.values().removeIf(holder -> holder == client);
			clients.remove(client);
			close(client);
		}
	}

	/** One RTDE client */
	private final class Rtde {
		private final Socket client;
		private final DataInputStream in;
		private final DataOutputStream out;
		private String[] outputNames = new String[0], inputNames = new String[0];
		private double frequency = 125;
		private volatile boolean started;

		Rtde(Socket client) throws IOException {
			this.client = client;
			in = new DataInputStream(client.getInputStream());
			out = new DataOutputStream(client.getOutputStream());
		}

		void run() throws IOException {
			while (true) {
				int size = in.readUnsignedShort();
				int type = in.readUnsignedByte();
				byte[] body = new byte[size - 3];
				in.readFully(body);
				DataInputStream payload = new DataInputStream(new ByteArrayInputStream(body));
				if (type == 'U') { take(payload); continue; }
				if (!answering) { System.out.println("RTDE: not answering package '" + (char) type + "'"); continue; }
				switch (type) {
					case 'V':
						int version = payload.readUnsignedShort();
						System.out.println("RTDE: protocol version " + version + " asked");
						send('V', new byte[] { (byte) (version == 2 ? 1 : 0) });
						break;
					case 'v':
						ByteArrayOutputStream v = new ByteArrayOutputStream();
						DataOutputStream d = new DataOutputStream(v);
						for (int n : new int[] { 5, 11, 0, 0 }) { d.writeInt(n); }
						send('v', v.toByteArray());
						break;
					case 'O':
						frequency = payload.readDouble();
						outputNames = new String(payload.readAllBytes(), StandardCharsets.US_ASCII).split(",");
						System.out.println("RTDE: outputs at " + frequency + " Hz: " + String.join(",", outputNames));
						answer('O', 1, outputNames, false);
						break;
					case 'I':
						inputNames = new String(payload.readAllBytes(), StandardCharsets.US_ASCII).split(",");
						System.out.println("RTDE: inputs: " + String.join(",", inputNames));
						answer('I', 2, inputNames, true);
						break;
					case 'S':
						System.out.println("RTDE: start");
						send('S', new byte[] { 1 });
						if (!started) { started = true; thread(this::stream); }
						break;
					case 'P':
						System.out.println("RTDE: pause");
						started = false;
						send('P', new byte[] { 1 });
						break;
					default:
						System.out.println("RTDE: unknown package " + type);
				}
			}
		}

		/** Setup answer: recipe id and the type of each field; inputs are taken if all are free */
		private void answer(int type, int recipe, String[] names, boolean input) throws IOException {
			String[] types = new String[names.length];
			boolean free = true;
			for (int i = 0; i < names.length; i++) {
				types[i] = type(names[i]);
				if (types[i] == null || input && !names[i].startsWith("input_")) { types[i] = "NOT_FOUND"; }
				else if (input && holders.getOrDefault(names[i], client) != client) { types[i] = "IN_USE"; }
				free &= !types[i].equals("IN_USE") && !types[i].equals("NOT_FOUND");
			}
			if (input && free) { for (String name : names) { holders.put(name, client); } }
			System.out.println("RTDE: answered " + String.join(",", types));
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			bytes.write(free ? recipe : 0);
			bytes.write(String.join(",", types).getBytes(StandardCharsets.US_ASCII));
			send(type, bytes.toByteArray());
		}

		/** An input package: the registers of the input recipe */
		private void take(DataInputStream payload) throws IOException {
			payload.readUnsignedByte();
			for (String name : inputNames) {
				String type = type(name);
				double[] value = { type.equals("BOOL") ? (payload.readBoolean() ? 1 : 0)
						: type.equals("INT32") ? payload.readInt() : payload.readDouble() };
				double[] old = inputs.put(name, value);
				if (old == null || old[0] != value[0]) { System.out.println("RTDE input " + name + " = " + text(value)); }
			}
		}

		private void stream() {
			try {
				while (started && running) {
					if (streaming) {
						ByteArrayOutputStream bytes = new ByteArrayOutputStream();
						DataOutputStream d = new DataOutputStream(bytes);
						d.writeByte(1);
						for (String name : outputNames) {
							String type = type(name);
							double[] value = outputs.getOrDefault(name, new double[size(type)]);
							for (int i = 0; i < size(type); i++) {
								switch (type) {
									case "BOOL": d.writeBoolean(value[i] != 0); break;
									case "INT32": case "UINT32": d.writeInt((int) (long) value[i]); break;
									case "UINT64": d.writeLong((long) value[i]); break;
									default: d.writeDouble(value[i]);
								}
							}
						}
						send('U', bytes.toByteArray());
					}
					Thread.sleep(Math.max(1, (long) (1000 / frequency)));
				}
			} catch (IOException | InterruptedException e) {
				// client gone
			}
		}

		private void send(int type, byte[] payload) throws IOException {
			synchronized (out) {
				out.writeShort(payload.length + 3);
				out.writeByte(type);
				out.write(payload);
				out.flush();
			}
		}
	}

	private static String text(double[] value) {
		return value.length == 1 ? String.valueOf(value[0]) : Arrays.toString(value);
	}

	private static void thread(Runnable r) {
		Thread t = new Thread(r, "controller stand-in");
		t.setDaemon(true);
		t.start();
	}

	private static void close(java.io.Closeable c) {
		try {
			if (c != null) { c.close(); }
		} catch (IOException e) {
			// closed
		}
	}
}
