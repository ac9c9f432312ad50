package unnamed;

import java.io.DataInputStream;

/**
 * Reads speedScaling from the stream; copying moves only that one field.
 */
public final class SpeedScalingReader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream inStream) {
    daemon.speedScaling = de.readDouble(inStream);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.speedScaling = src.speedScaling;
  }
}
