package unnamed;

import java.io.DataInputStream;

/**
 * Each instance owns one slot of inputIntRegisters; both read and copy touch only that index.
 */
public final class ea implements dy {
  private final int index;

  ea(int index) {
    this.index = index;
  }

  @Override
  public final void license(da daemon, DataInputStream inStream) {
    daemon.class__3[index] = de.daemon(inStream);
  }

  @Override
  public final void license(da src, da dst) {
    dst.class__3[index] = src.class__3[index];
  }
}
