package unnamed;

import java.io.DataInputStream;

/**
 * Reads robotMode from the stream; copying moves only that one field.
 */
public final class em implements dy {
  @Override
  public final void license(da daemon, DataInputStream inStream) {
    daemon.coN = de.daemon(inStream);
  }

  @Override
  public final void license(da src, da dst) {
    dst.coN = src.coN;
  }
}
