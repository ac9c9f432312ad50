package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

/**
 * Reader thread that parses packets into a queue. awaitFrame(int) lets callers wait for a frame by
 * its command id.
 */
public class TrackerFrameReader extends Thread {

	/**
	 * frames and indexes are parallel lists: the same position holds a frame and its command id.
	 * Both are changed only while holding the lock on this.
	 */
	final private List frames = new Vector();

	final private DataInputStream input;

	final private TrackerFrame frame = new TrackerFrame();

	final private List indexes = new Vector();
	
	public TrackerFrameReader(final DataInputStream in) {
		this.input = in;
	}

	final protected synchronized void enqueue(final TrackerFrame frame) {
			indexes.add(frame.command);
			frames.add(frame);
	}
			

	// waits for a frame with the given command id, an empty frame if none arrives
	final public TrackerFrame awaitFrame(final int command) {
	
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
			return new TrackerFrame();
		}
		else {
			
			synchronized(this) {
				// indexOf finds the first match, so frames with the same id are handed out oldest
				// first.
				final int index = indexes.indexOf(command);
				if (index >= 0) {
					this.indexes.remove(index);
					return (TrackerFrame) this.frames.remove(index);
				}
			}
			// Another caller waiting for the same id took the frame: wait again.
			return awaitFrame(command);
		}	
	}

	public void run() {
		while (!isInterrupted()) {
			try {
				
				TrackerFrameReader reader = this;
				
				if (reader.input.available() != 0) {
					reader.frame.size = reader.input.readUnsignedByte();
					reader.frame.command = reader.input.readUnsignedByte();
					switch (reader.frame.command) {
					case 14:
						reader.frame.status = reader.input.readUnsignedByte();
						// The size counts the size, id and status bytes already read, so the rest
						// of the packet is size minus 3.
						reader.input.skipNBytes(reader.frame.size - 2 - 1);
						reader.enqueue(reader.frame.copy());
						break;
		
					case 69:
						/* Read package */
						
						final DataInputStream input = reader.input;
						
						final TrackerStatus pkg = reader.frame.error ;
						input.readUnsignedByte(); // packet type, not used
						if (input.readUnsignedByte() > 0) {
							pkg.code = TrackerErrorCode.RECOVERABLE_ERROR;
						}
						// The message text is the rest of the packet: size minus the size, id, type and
						// error bytes.
						final byte[] str = new byte[reader.frame.size - 4];
						input.readFully(str);
						pkg.message = new String(str);
						reader.enqueue(reader.frame.copy());
						break;

					default:
						reader.readFrameBody(reader.frame.size, reader.frame.command);
					}
					// The shared frame is reset before the next packet is read.
					reader.frame.clear();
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
	public void readFrameBody(int package_size, int command_id) throws IOException {
		TrackerFrame  frameEx = new TrackerFrame();
		frameEx.size = package_size;
		frameEx.command = command_id;
		frameEx.replyStatus = input.readUnsignedByte();
		this.skipBytes(frameEx.size - 2 - 1);
		this.enqueue(frameEx);
	}

		protected final int readUnsignedByte() throws IOException {
			return input.readUnsignedByte();
		}
		
		protected final void skipBytes(int bytes) throws IOException {
		input.skipNBytes(bytes);
		}
		
		protected final DataInputStream getInput() {
		return input;
		}


}
