package unnamed;

import java.io.DataInputStream;

public final class ed implements dy {
  @Override
  public final void license(da daemon, DataInputStream in) {
    int[] arr = daemon.const__3;
    DataInputStream inStream = in;

    // Needs at least six slots; a failed read gives 0 in that slot, as de.daemon does for the
    // other fields, and the loop moves on.
    for (int i = 0; i < 6; i++) {
      try {
        arr[i] = inStream.readInt();
      } catch (Exception ex) {
        arr[i] = 0;
      }
    }
  }

  @Override
  public final void license(da src, da dst) {
    System.arraycopy(src.const__3, 0, dst.const__3, 0, dst.const__3.length);
  }
}
