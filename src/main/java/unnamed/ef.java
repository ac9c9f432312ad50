package unnamed;

import java.io.DataInputStream;

/**
 * Each instance owns one slot of outputBitRegisters; both read and copy touch only that index.
 */
public final class ef implements dy {
  private final int index;

  ef(int index) {
    this.index = index;
  }

  @Override
  public final void license(da daemon, DataInputStream inStream) {
    daemon.License[index] = de.license_6(inStream);
  }

  @Override
  public final void license(da src, da dst) {
    dst.License[index] = src.License[index];
  }
}
