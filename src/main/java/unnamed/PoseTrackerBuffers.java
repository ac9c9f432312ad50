package unnamed;

/**
 * Buffers of the pose tracker connection: the last pose (pose: position and rotation
 * vector), the last button bytes (buttons) and the tracking status (error). size and
 * command hold the size and id of the packet being read.
 */
public final class PoseTrackerBuffers extends TrackerFrame {
	public final double[] pose = new double[7];
	public final byte[] buttons = new byte[4];
}
