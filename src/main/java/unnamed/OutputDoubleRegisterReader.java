package unnamed;

import java.io.DataInputStream;

/**
 * Each instance owns one slot of outputDoubleRegisters; both read and copy touch only that index.
 */
public final class OutputDoubleRegisterReader implements RobotStateFieldReader {
  private final int index;

  OutputDoubleRegisterReader(int index) {
    this.index = index;
  }

  @Override
  public final void read(RobotState daemon, DataInputStream in) {
    daemon.outputDoubleRegisters[index] = de.readDouble(in);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.outputDoubleRegisters[index] = src.outputDoubleRegisters[index];
  }
}
