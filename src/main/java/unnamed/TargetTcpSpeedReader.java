/*
 * Fills targetTcpSpeed in place from the stream. copy writes into the destination's existing
 * array, dst.targetTcpSpeed.length values.
 */
package unnamed;

import java.io.DataInputStream;

public final class TargetTcpSpeedReader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream in) {
    de.readVector6d(in, daemon.targetTcpSpeed);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    System.arraycopy(src.targetTcpSpeed, 0, dst.targetTcpSpeed, 0, dst.targetTcpSpeed.length);
  }
}
