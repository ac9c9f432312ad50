package unnamed;

import java.io.DataInputStream;

/**
 * Reads payload from the stream; copying moves only that one field.
 */
public final class ek implements dy {
  @Override
  public final void license(da daemon, DataInputStream inStream) {
    daemon.instanceof__2 = de.license_8(inStream);
  }

  @Override
  public final void license(da src, da dst) {
    dst.instanceof__2 = src.instanceof__2;
  }
}
