package unnamed;

import java.io.DataInputStream;

/**
 * Each instance owns one slot of outputIntRegisters; both read and copy touch only that index.
 */
public final class OutputIntRegisterReader implements RobotStateFieldReader {
  private final int index;

  OutputIntRegisterReader(int index) {
    this.index = index;
  }

  @Override
  public final void read(RobotState daemon, DataInputStream in) {
    daemon.outputIntRegisters[index] = de.readInt(in);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.outputIntRegisters[index] = src.outputIntRegisters[index];
  }
}
