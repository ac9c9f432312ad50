/*
 * Fills targetTcpPose in place from the stream. copy writes into the destination's existing array,
 * dst.targetTcpPose.length values.
 */
package unnamed;

import java.io.DataInputStream;

public final class TargetTcpPoseReader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream in) {
    de.readVector6d(in, daemon.targetTcpPose);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    System.arraycopy(src.targetTcpPose, 0, dst.targetTcpPose, 0, dst.targetTcpPose.length);
  }
}
