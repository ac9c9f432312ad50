package unnamed;

import java.io.DataInputStream;

public final class el implements dy {
  @Override
  public final void license(da daemon, DataInputStream in) {
    de.license(in, daemon.extends__3);
  }

  @Override
  public final void license(da src, da dst) {
    // Copies as many entries as dst holds, so src must be at least that long.
    System.arraycopy(src.extends__3, 0, dst.extends__3, 0, dst.extends__3.length);
  }
}
