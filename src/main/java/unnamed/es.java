package unnamed;

import java.io.DataInputStream;

/**
 * Reads scriptControlLine from the stream; copying moves only that one field.
 */
public final class es implements dy {
  @Override
  public final void license(da daemon, DataInputStream inStream) {
    daemon.prN = de.daemon(inStream);
  }

  @Override
  public final void license(da src, da dst) {
    dst.prN = src.prN;
  }
}
