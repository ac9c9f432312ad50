package unnamed;

import java.io.DataInputStream;

/**
 * Reads payload from the stream; copying moves only that one field.
 */
public final class PayloadReader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream inStream) {
    daemon.payload = de.readDouble(inStream);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.payload = src.payload;
  }
}
