package unnamed;

import java.io.DataInputStream;

/**
 * Reads safetyMode from the stream; copying moves only that one field.
 */
public final class ep implements dy {
  @Override
  public final void license(da daemon, DataInputStream inStream) {
    daemon.CoN = de.daemon(inStream);
  }

  @Override
  public final void license(da src, da dst) {
    dst.CoN = src.CoN;
  }
}
