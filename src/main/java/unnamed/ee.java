package unnamed;

import java.io.DataInputStream;

public final class ee implements dy {
  @Override
  public final void license(da daemon, DataInputStream in) {
    de.License(in, daemon.return__2);
  }

  @Override
  public final void license(da src, da dst) {
    // Copies as many entries as dst holds, so src must be at least that long.
    System.arraycopy(src.return__2, 0, dst.return__2, 0, dst.return__2.length);
  }
}
