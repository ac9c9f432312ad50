package unnamed;

import java.io.DataInputStream;

/**
 * Reads robotStatusBits from the stream; copying moves only that one field.
 */
public final class en implements dy {
  @Override
  public final void license(da daemon, DataInputStream inStream) {
    daemon.CON = de.daemon(inStream);
  }

  @Override
  public final void license(da src, da dst) {
    dst.CON = src.CON;
  }
}
