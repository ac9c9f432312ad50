package unnamed;

import java.io.DataInputStream;

public final class ez implements dy {
  @Override
  public final void license(da daemon, DataInputStream in) {
    de.License(in, daemon.public__2);
  }

  @Override
  public final void license(da src, da dst) {
    // Copies as many entries as dst holds, so src must be at least that long.
    System.arraycopy(src.public__2, 0, dst.public__2, 0, dst.public__2.length);
  }
}
