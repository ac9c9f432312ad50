package unnamed;

/**
 * A force-torque frame (type 2): force x, y, z and torque x, y, z.
 */
public final class valid extends default_ {
	public final double[] license = new double[6];
}
