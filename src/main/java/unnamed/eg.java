package unnamed;

import java.io.DataInputStream;

/**
 * Reads outputBitRegisters0To31 from the stream; copying moves only that one field.
 */
public final class eg implements dy {
  @Override
  public final void license(da daemon, DataInputStream inStream) {
    daemon.NUL = de.daemon(inStream);
  }

  @Override
  public final void license(da src, da dst) {
    dst.NUL = src.NUL;
  }
}
