package unnamed;

import java.io.DataInputStream;

public final class JointModeReader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream in) {
    int[] arr = daemon.jointModes;
    DataInputStream inStream = in;

    // Needs at least six slots; a failed read gives 0 in that slot, as de.daemon does for the
    // other fields, and the loop moves on.
    for (int i = 0; i < 6; i++) {
      try {
        arr[i] = inStream.readInt();
      } catch (Exception ex) {
        arr[i] = 0;
      }
    }
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    System.arraycopy(src.jointModes, 0, dst.jointModes, 0, dst.jointModes.length);
  }
}
