/*
 * Reads a RobotState's jointControlOutput from a stream and copies it between two states.
 */
package unnamed;

import java.io.DataInputStream;

public final class JointControlOutputReader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream in) {
    de.readVector6d(in, daemon.jointControlOutput);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    // Copies as many values as dst holds, so a shorter src array throws.
    System.arraycopy(src.jointControlOutput, 0, dst.jointControlOutput, 0, dst.jointControlOutput.length);
  }
}
