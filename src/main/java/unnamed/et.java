package unnamed;

import java.io.DataInputStream;

/**
 * Reads speedScaling from the stream; copying moves only that one field.
 */
public final class et implements dy {
  @Override
  public final void license(da daemon, DataInputStream inStream) {
    daemon.return__3 = de.license_8(inStream);
  }

  @Override
  public final void license(da src, da dst) {
    dst.return__3 = src.return__3;
  }
}
