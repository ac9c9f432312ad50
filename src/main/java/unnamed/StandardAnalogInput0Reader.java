package unnamed;

import java.io.DataInputStream;

/**
 * Reads standardAnalogInput0 from the stream; copying moves only that one field.
 */
public final class StandardAnalogInput0Reader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream inStream) {
    daemon.standardAnalogInput0 = de.readDouble(inStream);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.standardAnalogInput0 = src.standardAnalogInput0;
  }
}
