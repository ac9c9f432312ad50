package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

/**
 * Reader thread that parses packets into a queue. awaitFrame(int) lets callers wait for a frame by
 * its command id.
 */
public class Daemon extends Thread {

	/**
	 * frames and indexes are parallel lists: the same position holds a frame and its command id.
	 * Both are changed only while holding the lock on this.
	 */
	final private List frames = new Vector();

	final private DataInputStream input;

	final private default_ frame = new default_();

	final private List indexes = new Vector();
	
	public Daemon(final DataInputStream in) {
		this.input = in;
	}

	final protected synchronized void license(final default_ frame) {
			indexes.add(frame.Executable);
			frames.add(frame);
	}
			

	// waits for a frame with the given command id, an empty frame if none arrives
	final public default_ license(final int command) {
	
		// 250 polls with a 2 ms sleep each, so a caller waits at least about 500 ms before getting
		// an empty frame.
		final int MAX_TRIES = 250;
		
		boolean found = false;
		
		int count = 0;
		
		while (!found && count < MAX_TRIES)			
		{
			synchronized (this) {
				found = indexes.contains(command);
				count++;
			}
			
			try {
				sleep(2);
			} catch (InterruptedException e) {
				// The caller is being stopped: keep its interrupt and stop waiting.
				Thread.currentThread().interrupt();
				break;
			}
		}	
		if (!found) {
			return new default_();
		}
		else {
			
			synchronized(this) {
				// indexOf finds the first match, so frames with the same id are handed out oldest
				// first.
				final int index = indexes.indexOf(command);
				if (index >= 0) {
					this.indexes.remove(index);
					return (default_) this.frames.remove(index);
				}
			}
			// Another caller waiting for the same id took the frame: wait again.
			return license(command);
		}	
	}

	public void run() {
		while (!isInterrupted()) {
			try {
				
				Daemon reader = this;
				
				if (reader.input.available() != 0) {
					reader.frame.Daemon = reader.input.readUnsignedByte();
					reader.frame.Executable = reader.input.readUnsignedByte();
					switch (reader.frame.Executable) {
					case 14:
						reader.frame.Valid = reader.input.readUnsignedByte();
						// The size counts the size, id and status bytes already read, so the rest
						// of the packet is size minus 3.
						reader.input.skipNBytes(reader.frame.Daemon - 2 - 1);
						reader.license(reader.frame.license());
						break;
		
					case 69:
						/* Read package */
						
						final DataInputStream input = reader.input;
						
						final License pkg = reader.frame.License ;
						input.readUnsignedByte(); // packet type, not used
						if (input.readUnsignedByte() > 0) {
							pkg.code = daemon.RECOVERABLE_ERROR;
						}
						// The message text is the rest of the packet: size minus the size, id, type and
						// error bytes.
						final byte[] str = new byte[reader.frame.Daemon - 4];
						input.readFully(str);
						pkg.message = new String(str);
						reader.license(reader.frame.license());
						break;

					default:
						reader.license(reader.frame.Daemon, reader.frame.Executable);
					}
					// The shared frame is reset before the next packet is read.
					reader.frame.license_2();
				}
				sleep(1);
			} catch (IOException e) {

				System.out.println("Reader failed");
				e.printStackTrace();
				// Setting the interrupt flag ends the loop after a read failure.
				this.interrupt();
			} catch (InterruptedException e) {
				System.out.println("Reader Interrupted");
				this.interrupt();
			}
		}
	}
	

	// Read the status byte, skip the rest of the package and store the frame
	public void license(int package_size, int command_id) throws IOException {
		default_  frameEx = new default_();
		frameEx.Daemon = package_size;
		frameEx.Executable = command_id;
		frameEx.valid = input.readUnsignedByte();
		this.license_2(frameEx.Daemon - 2 - 1);
		this.license(frameEx);
	}

		protected final int license() throws IOException {
			return input.readUnsignedByte();
		}
		
		protected final void license_2(int bytes) throws IOException {
		input.skipNBytes(bytes);
		}
		
		protected final DataInputStream license_3() {
		return input;
		}


}
