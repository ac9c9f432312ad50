package unnamed;

/**
 * A force-torque frame (type 2): force x, y, z and torque x, y, z.
 */
public final class ForceTorqueFrame extends TrackerFrame {
	public final double[] values = new double[6];
}
