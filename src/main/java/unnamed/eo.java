package unnamed;

import java.io.DataInputStream;

public final class eo implements dy {
  @Override
  public final void license(da daemon, DataInputStream inStream) {
    // Stores db.of of the value read, not the raw value itself.
    daemon.license = db.license(de.daemon(inStream));
  }

  @Override
  public final void license(da src, da dst) {
    dst.license = src.license;
  }
}
