package unnamed;

import java.io.DataInputStream;

/**
 * Reads standardAnalogOutput0 from the stream; copying moves only that one field.
 */
public final class ew implements dy {
  @Override
  public final void license(da daemon, DataInputStream inStream) {
    daemon.package__2 = de.license_8(inStream);
  }

  @Override
  public final void license(da src, da dst) {
    dst.package__2 = src.package__2;
  }
}
