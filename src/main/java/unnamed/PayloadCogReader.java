/*
 * Reads payloadCog into its existing array; copy takes dst's length, so src's array must be at
 * least as long.
 */
package unnamed;

import java.io.DataInputStream;

public final class PayloadCogReader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream in) {
    de.readVector3d(in, daemon.payloadCog);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    System.arraycopy(src.payloadCog, 0, dst.payloadCog, 0, dst.payloadCog.length);
  }
}
