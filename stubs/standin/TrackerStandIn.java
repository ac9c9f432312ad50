/*
 * Stand-in for the tracker devices (not part of the product; the real trackers are devices): the
 * EM pose / OpenVR tracker on port 2002 and the force-torque sensor on port 2001, on this machine.
 * It takes the commands the plug-in sends, [3][id][value]: 1 power and 12 on/off, 3 hemisphere
 * (0-5), 7 start/stop streaming, 8 rate (ms between force samples, 1-210), 21 tare; it prints each
 * one and answers [3][id][0] (or nothing while told not to answer). While on (12) or started (7) it
 * streams the frames the plug-in reads: on the pose port poses as type 2 (x, y, z, then the
 * orientation as quaternion w, x, y, z: 7 doubles) every 10 ms and the four button bytes as type
 * 11 when they change; on the force port type 2 with six doubles (force, then torque, less the
 * tare). A power-on gets a status frame [3][14][0]; text() sends a message frame [size][69][0]
 * [error][text].
 * Values come from the command line, standard input or the API, as NAME=VALUE:
 *   pose=x,y,z,rx,ry,rz (rotation vector)   velocity=vx,vy,vz (moves the pose, per second)
 *   force=fx,fy,fz,tx,ty,tz   buttons=b0,b1,b2,b3   text=... / error=... (a message frame)
 *   answer=0 / answer=1 (stop or resume answering commands)
 * Start: java -cp <classes> standin.TrackerStandIn [--pose-port N] [--force-port N] [NAME=VALUE ...]
 * Port 0 takes a free port. Standard input also takes "quit". Point the plug-in at it with
 * -Dmimic.tracker.host=127.0.0.1.
 */
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TrackerStandIn {

	private final int[] ports;
	private final ServerSocket[] servers = new ServerSocket[2];
	private final Thread[] accepts = new Thread[2];
	private final List<Link> links = new CopyOnWriteArrayList<>();
	/** Commands received: port kind (0 pose, 1 force), id, value */
	public final List<int[]> commands = new CopyOnWriteArrayList<>();
	private volatile double[] pose = { 0.1, -0.2, 0.3, 0, 0, 0.5 };
	private volatile double[] velocity = { 0, 0, 0 };
	private volatile double[] force = new double[6];
	private volatile double[] tare = new double[6];
	private volatile byte[] buttons = new byte[4];
	private volatile boolean answering = true;
	private volatile boolean running;

	public TrackerStandIn(int posePort, int forcePort) {
		ports = new int[] { posePort, forcePort };
	}

	public static void main(String[] args) throws IOException {
		int posePort = 2002, forcePort = 2001;
		TrackerStandIn standIn = null;
		StringBuilder values = new StringBuilder();
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--pose-port")) { posePort = Integer.parseInt(args[++i]); }
			else if (args[i].equals("--force-port")) { forcePort = Integer.parseInt(args[++i]); }
			else { values.append(args[i]).append('\n'); }
		}
		standIn = new TrackerStandIn(posePort, forcePort);
		for (String v : values.toString().split("\n")) { if (!v.isEmpty()) standIn.set(v); }
		standIn.start();
		System.out.println("tracker stand-in: pose " + standIn.posePort() + ", force " + standIn.forcePort());
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null && !line.trim().equals("quit");) { standIn.set(line.trim()); }
		standIn.stop();
	}

	public void start() throws IOException {
		running = true;
		for (int i = 0; i < 2; i++) {
			servers[i] = new ServerSocket(ports[i], 5, InetAddress.getLoopbackAddress());
			final ServerSocket server = servers[i];
			final boolean forcePort = i == 1;
			Thread accept = new Thread(() -> {
				while (running) {
					try {
						Link link = new Link(server.accept(), forcePort);
						links.add(link);
						link.start();
					} catch (IOException e) {
						return;
					}
				}
			}, "tracker stand-in accept");
			accept.setDaemon(true);
			accept.start();
			accepts[i] = accept;
		}
	}

	public void stop() {
		running = false;
		for (ServerSocket s : servers) { try { if (s != null) s.close(); } catch (IOException e) { } }
		for (Link l : links) { l.close(); }
		// a port stays open until the thread blocked in its accept has left
		for (Thread t : accepts) { try { if (t != null) t.join(2000); } catch (InterruptedException e) { } }
	}

	public int posePort() { return servers[0].getLocalPort(); }

	public int forcePort() { return servers[1].getLocalPort(); }

	/** NAME=VALUE, as on the command line */
	public void set(String line) {
		int eq = line.indexOf('=');
		if (eq < 0) { System.out.println("tracker stand-in: not NAME=VALUE: " + line); return; }
		String name = line.substring(0, eq).trim(), value = line.substring(eq + 1).trim();
		switch (name) {
		case "pose": pose = numbers(value, 6); break;
		case "velocity": velocity = numbers(value, 3); break;
		case "force": force = numbers(value, 6); break;
		case "buttons":
			double[] b = numbers(value, 4);
			byte[] bytes = new byte[4];
			for (int i = 0; i < 4; i++) { bytes[i] = (byte) b[i]; }
			buttons = bytes;
			for (Link l : links) { if (!l.forcePort) l.sendButtons(); }
			break;
		case "text": case "error": for (Link l : links) { l.sendText(value, name.equals("error")); } break;
		case "answer": answering = !value.equals("0"); break;
		default: System.out.println("tracker stand-in: unknown value " + name);
		}
	}

	private static double[] numbers(String text, int count) {
		String[] parts = text.split(",");
		double[] v = new double[count];
		for (int i = 0; i < count && i < parts.length; i++) { v[i] = Double.parseDouble(parts[i].trim()); }
		return v;
	}

	/** One client connection */
	private final class Link extends Thread {
		final Socket socket;
		final boolean forcePort;
		final DataOutputStream out;
		volatile boolean on, started;
		volatile int rate = 10;

		Link(Socket socket, boolean forcePort) throws IOException {
			super("tracker stand-in link");
			setDaemon(true);
			this.socket = socket;
			this.forcePort = forcePort;
			this.out = new DataOutputStream(socket.getOutputStream());
		}

		@Override
		public void run() {
			Thread streamer = new Thread(this::stream, "tracker stand-in stream");
			streamer.setDaemon(true);
			streamer.start();
			try {
				DataInputStream in = new DataInputStream(socket.getInputStream());
				while (true) {
					int size = in.readUnsignedByte();
					int id = in.readUnsignedByte();
					int value = size > 2 ? in.readUnsignedByte() : 0;
					for (int i = 3; i < size; i++) { in.readUnsignedByte(); }
					command(id, value);
				}
			} catch (IOException e) {
				close();
			}
		}

		private void command(int id, int value) throws IOException {
			System.out.println("tracker stand-in (" + (forcePort ? "force" : "pose") + "): command " + id + " value " + value
					+ (answering ? "" : " (not answered)"));
			commands.add(new int[] { forcePort ? 1 : 0, id, value });
			switch (id) {
			case 1: if (value == 1 && answering) send(new byte[] { 3, 14, 0 }); break;
			case 12: on = value == 1; break;
			case 7: started = value == 1; break;
			case 8: rate = value; break;
			case 21: tare = force.clone(); break;
			default:
			}
			if (answering) { send(new byte[] { 3, (byte) id, 0 }); }
			if (id == 12 && on) { sendButtons(); }
		}

		private void stream() {
			long last = System.nanoTime();
			while (!socket.isClosed()) {
				try {
					Thread.sleep(forcePort ? Math.max(1, rate) : 10);
					long now = System.nanoTime();
					double dt = (now - last) / 1e9;
					last = now;
					if (!forcePort) {
						double[] p = pose.clone(), v = velocity;
						for (int i = 0; i < 3; i++) { p[i] += v[i] * dt; }
						pose = p;
					}
					if (on || started) { sendData(); }
				} catch (InterruptedException | IOException e) {
					return;
				}
			}
		}

		private void sendData() throws IOException {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream frame = new DataOutputStream(bytes);
			double[] values;
			if (forcePort) {
				values = new double[6];
				for (int i = 0; i < 6; i++) { values[i] = force[i] - tare[i]; }
			} else {
				double[] p = pose;
				double angle = Math.sqrt(p[3] * p[3] + p[4] * p[4] + p[5] * p[5]);
				double s = angle == 0 ? 0 : Math.sin(angle / 2) / angle;
				values = new double[] { p[0], p[1], p[2], Math.cos(angle / 2), p[3] * s, p[4] * s, p[5] * s };
			}
			frame.writeByte(2 + 8 * values.length);
			frame.writeByte(2);
			for (double v : values) { frame.writeDouble(v); }
			send(bytes.toByteArray());
		}

		void sendButtons() {
			byte[] b = buttons;
			try { send(new byte[] { 6, 11, b[0], b[1], b[2], b[3] }); } catch (IOException e) { close(); }
		}

		/** A message frame: the plug-in reads the size less the four header bytes as its text */
		void sendText(String text, boolean error) {
			byte[] t = text.getBytes(StandardCharsets.UTF_8);
			byte[] frame = new byte[4 + t.length];
			frame[0] = (byte) frame.length;
			frame[1] = 69;
			frame[3] = (byte) (error ? 1 : 0);
			System.arraycopy(t, 0, frame, 4, t.length);
			synchronized (out) {
				try { send(frame); Thread.sleep(50); } catch (IOException | InterruptedException e) { close(); }
			}
		}

		private void send(byte[] frame) throws IOException {
			synchronized (out) {
				out.write(frame);
				out.flush();
			}
		}

		void close() {
			links.remove(this);
			try { socket.close(); } catch (IOException e) { }
		}
	}
}
