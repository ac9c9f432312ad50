package unnamed;

import java.io.DataInputStream;

/**
 * Reads standardAnalogInput1 from the stream; copying moves only that one field.
 */
public final class ev implements dy {
  @Override
  public final void license(da daemon, DataInputStream inStream) {
    daemon.finally__2 = de.license_8(inStream);
  }

  @Override
  public final void license(da src, da dst) {
    dst.finally__2 = src.finally__2;
  }
}
