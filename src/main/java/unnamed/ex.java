package unnamed;

import java.io.DataInputStream;

/**
 * Reads standardAnalogOutput1 from the stream; copying moves only that one field.
 */
public final class ex implements dy {
  @Override
  public final void license(da daemon, DataInputStream inStream) {
    daemon.private__2 = de.license_8(inStream);
  }

  @Override
  public final void license(da src, da dst) {
    dst.private__2 = src.private__2;
  }
}
