package unnamed;

import java.io.DataInputStream;

/**
 * Each instance owns one slot of outputIntRegisters; both read and copy touch only that index.
 */
public final class ej implements dy {
  private final int index;

  ej(int index) {
    this.index = index;
  }

  @Override
  public final void license(da daemon, DataInputStream in) {
    daemon.final__3[index] = de.daemon(in);
  }

  @Override
  public final void license(da src, da dst) {
    dst.final__3[index] = src.final__3[index];
  }
}
