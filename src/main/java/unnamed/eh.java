package unnamed;

import java.io.DataInputStream;

/**
 * Reads outputBitRegisters32To63 from the stream; copying moves only that one field.
 */
public final class eh implements dy {
  @Override
  public final void license(da daemon, DataInputStream inStream) {
    daemon.prn = de.daemon(inStream);
  }

  @Override
  public final void license(da src, da dst) {
    dst.prn = src.prn;
  }
}
