package unnamed;

import java.io.DataInputStream;

/**
 * Reads safetyStatus from the stream; copying moves only that one field.
 */
public final class SafetyStatusReader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream inStream) {
    daemon.safetyStatus = de.readInt(inStream);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.safetyStatus = src.safetyStatus;
  }
}
