/*
 * Decodes the body of each tracker frame by its command type. Type 2 reads seven doubles, rescales
 * three of them and passes the array to listener.poseReceived. Type 11 reads four bytes for
 * listener.buttonsReceived. Any other type goes to the superclass. Both arrays are reused from
 * frame to frame, and header holds the size and command only until the frame is done.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import org.apache.commons.math3.util.FastMath;

public final class PoseFrameReader extends TrackerFrameReader {
  private final fF listener;

  private final PoseTrackerBuffers header = new PoseTrackerBuffers();

  public PoseFrameReader(DataInputStream in, fF listener) {
    super(in);
    this.listener = listener;
  }

  @Override
  public final void readFrameBody(int len, int commandType) throws IOException {
    header.size = len;
    header.command = commandType;

    switch (header.command) {
      default:
        super.readFrameBody(len, commandType);
        break;

      case 2:
        for (int i = 0; i < values.length; i++) {
          values[i] = getInput().readDouble();
        }

        double converted = FastMath.acos(values[3]);
        // The arc cosine of entry 3 gives the scale. For 1.0 the angle is 0, so the fixed 2.0
        // avoids 0/0. For 0.0 the angle is π/2, so the scale is π·2/1 = π.
        double scalar = converted == 0 ? 2.0 : converted * 2.0 / FastMath.sin(converted);
        // Entries 4 to 6 are scaled and shifted down into 3 to 5, and entry 6 keeps its value as
        // read.
        values[3] = scalar * values[4];
        values[4] = scalar * values[5];
        values[5] = scalar * values[6];

        listener.poseReceived(values);
        break;

      case 11:
        for (int i = 0; i < bytes.length; i++) {
          bytes[i] = getInput().readByte();
        }

        listener.buttonsReceived(bytes);
        break;
    }

    header.clear();
  }

  private final double[] values = new double[7];
  private final byte[] bytes = new byte[4];
}
