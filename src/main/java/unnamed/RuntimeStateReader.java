package unnamed;

import java.io.DataInputStream;

public final class RuntimeStateReader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream inStream) {
    // Stores RuntimeState.of of the value read, not the raw value itself.
    daemon.runtimeState = RuntimeState.of(de.readInt(inStream));
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.runtimeState = src.runtimeState;
  }
}
