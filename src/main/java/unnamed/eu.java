package unnamed;

import java.io.DataInputStream;

/**
 * Reads standardAnalogInput0 from the stream; copying moves only that one field.
 */
public final class eu implements dy {
  @Override
  public final void license(da daemon, DataInputStream inStream) {
    daemon.extends__2 = de.license_8(inStream);
  }

  @Override
  public final void license(da src, da dst) {
    dst.extends__2 = src.extends__2;
  }
}
