package unnamed;

import java.io.DataInputStream;

/**
 * Reads robotMode from the stream; copying moves only that one field.
 */
public final class RobotModeReader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream inStream) {
    daemon.robotMode = de.readInt(inStream);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.robotMode = src.robotMode;
  }
}
