package unnamed;

import java.io.DataInputStream;

/**
 * Reads safetyStatus from the stream; copying moves only that one field.
 */
public final class eq implements dy {
  @Override
  public final void license(da daemon, DataInputStream inStream) {
    daemon.cON = de.daemon(inStream);
  }

  @Override
  public final void license(da src, da dst) {
    dst.cON = src.cON;
  }
}
