package unnamed;

import java.io.DataInputStream;

/**
 * Reads safetyStatusBits from the stream; copying moves only that one field.
 */
public final class SafetyStatusBitsReader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream inStream) {
    daemon.safetyStatusBits = de.readInt(inStream);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.safetyStatusBits = src.safetyStatusBits;
  }
}
