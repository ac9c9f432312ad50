package unnamed;

import java.io.DataInputStream;

/**
 * Reads standardAnalogOutput1 from the stream; copying moves only that one field.
 */
public final class StandardAnalogOutput1Reader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream inStream) {
    daemon.standardAnalogOutput1 = de.readDouble(inStream);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.standardAnalogOutput1 = src.standardAnalogOutput1;
  }
}
