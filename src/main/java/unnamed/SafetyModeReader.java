package unnamed;

import java.io.DataInputStream;

/**
 * Reads safetyMode from the stream; copying moves only that one field.
 */
public final class SafetyModeReader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream inStream) {
    daemon.safetyMode = de.readInt(inStream);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.safetyMode = src.safetyMode;
  }
}
