package unnamed;

import java.io.DataInputStream;

/**
 * Reads ioCurrent from the stream; copying moves only that one field.
 */
public final class IoCurrentReader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream inStream) {
    daemon.ioCurrent = de.readDouble(inStream);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.ioCurrent = src.ioCurrent;
  }
}
