package unnamed;

import java.io.DataInputStream;

/**
 * Reads ioCurrent from the stream; copying moves only that one field.
 */
public final class eb implements dy {
  @Override
  public final void license(da daemon, DataInputStream inStream) {
    daemon.abstract__2 = de.license_8(inStream);
  }

  @Override
  public final void license(da src, da dst) {
    dst.abstract__2 = src.abstract__2;
  }
}
