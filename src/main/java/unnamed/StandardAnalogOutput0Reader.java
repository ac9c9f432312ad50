package unnamed;

import java.io.DataInputStream;

/**
 * Reads standardAnalogOutput0 from the stream; copying moves only that one field.
 */
public final class StandardAnalogOutput0Reader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream inStream) {
    daemon.standardAnalogOutput0 = de.readDouble(inStream);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.standardAnalogOutput0 = src.standardAnalogOutput0;
  }
}
