package unnamed;

import java.io.DataInputStream;

/**
 * Each instance owns one slot of inputIntRegisters; both read and copy touch only that index.
 */
public final class InputIntRegisterReader implements RobotStateFieldReader {
  private final int index;

  InputIntRegisterReader(int index) {
    this.index = index;
  }

  @Override
  public final void read(RobotState daemon, DataInputStream inStream) {
    daemon.inputIntRegisters[index] = de.readInt(inStream);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.inputIntRegisters[index] = src.inputIntRegisters[index];
  }
}
