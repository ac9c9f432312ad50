package unnamed;

import java.io.DataInputStream;

/**
 * Reads standardAnalogInput1 from the stream; copying moves only that one field.
 */
public final class StandardAnalogInput1Reader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream inStream) {
    daemon.standardAnalogInput1 = de.readDouble(inStream);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.standardAnalogInput1 = src.standardAnalogInput1;
  }
}
