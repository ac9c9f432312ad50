package unnamed;

import java.io.DataInputStream;

/**
 * Reads robotStatusBits from the stream; copying moves only that one field.
 */
public final class RobotStatusBitsReader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream inStream) {
    daemon.robotStatusBits = de.readInt(inStream);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.robotStatusBits = src.robotStatusBits;
  }
}
