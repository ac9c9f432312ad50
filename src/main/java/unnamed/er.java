package unnamed;

import java.io.DataInputStream;

/**
 * Reads safetyStatusBits from the stream; copying moves only that one field.
 */
public final class er implements dy {
  @Override
  public final void license(da daemon, DataInputStream inStream) {
    daemon.nul = de.daemon(inStream);
  }

  @Override
  public final void license(da src, da dst) {
    dst.nul = src.nul;
  }
}
