package unnamed;

import java.io.DataInputStream;

/**
 * Reads scriptControlLine from the stream; copying moves only that one field.
 */
public final class ScriptControlLineReader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream inStream) {
    daemon.scriptControlLine = de.readInt(inStream);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.scriptControlLine = src.scriptControlLine;
  }
}
