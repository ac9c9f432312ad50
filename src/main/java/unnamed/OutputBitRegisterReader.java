package unnamed;

import java.io.DataInputStream;

/**
 * Each instance owns one slot of outputBitRegisters; both read and copy touch only that index.
 */
public final class OutputBitRegisterReader implements RobotStateFieldReader {
  private final int index;

  OutputBitRegisterReader(int index) {
    this.index = index;
  }

  @Override
  public final void read(RobotState daemon, DataInputStream inStream) {
    daemon.outputBitRegisters[index] = de.readBoolean(inStream);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.outputBitRegisters[index] = src.outputBitRegisters[index];
  }
}
