package unnamed;

import java.io.DataInputStream;

/**
 * Each instance owns one slot of outputDoubleRegisters; both read and copy touch only that index.
 */
public final class ei implements dy {
  private final int index;

  ei(int index) {
    this.index = index;
  }

  @Override
  public final void license(da daemon, DataInputStream in) {
    daemon.default__3[index] = de.license_8(in);
  }

  @Override
  public final void license(da src, da dst) {
    dst.default__3[index] = src.default__3[index];
  }
}
