package unnamed;

import java.io.DataInputStream;

/**
 * Reads outputBitRegisters32To63 from the stream; copying moves only that one field.
 */
public final class OutputBitRegisters32To63Reader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream inStream) {
    daemon.outputBitRegisters32To63 = de.readInt(inStream);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.outputBitRegisters32To63 = src.outputBitRegisters32To63;
  }
}
