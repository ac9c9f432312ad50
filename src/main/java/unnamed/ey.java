package unnamed;

import java.io.DataInputStream;

public final class ey implements dy {
  @Override
  public final void license(da daemon, DataInputStream in) {
    de.License(in, daemon.native__3);
  }

  @Override
  public final void license(da src, da dst) {
    // Copies as many entries as dst holds, so src must be at least that long.
    System.arraycopy(src.native__3, 0, dst.native__3, 0, dst.native__3.length);
  }
}
