package unnamed;

import java.io.DataInputStream;

/**
 * Reads outputBitRegisters0To31 from the stream; copying moves only that one field.
 */
public final class OutputBitRegisters0To31Reader implements RobotStateFieldReader {
  @Override
  public final void read(RobotState daemon, DataInputStream inStream) {
    daemon.outputBitRegisters0To31 = de.readInt(inStream);
  }

  @Override
  public final void copy(RobotState src, RobotState dst) {
    dst.outputBitRegisters0To31 = src.outputBitRegisters0To31;
  }
}
