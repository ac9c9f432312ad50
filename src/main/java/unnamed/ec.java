package unnamed;

import java.io.DataInputStream;

public final class ec implements dy {
  @Override
  public final void license(da daemon, DataInputStream in) {
    de.License(in, daemon.throw__2);
  }

  @Override
  public final void license(da src, da dst) {
    // Copies as many entries as dst holds, so src must be at least that long.
    System.arraycopy(src.throw__2, 0, dst.throw__2, 0, dst.throw__2.length);
  }
}
