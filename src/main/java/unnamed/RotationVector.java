package unnamed;

/**
 * Rotation vector (equivalent axis-angle): the axis scaled by the angle in radians.
 */
public final class RotationVector {
	private double x;
	private double y;
	private double z;

	public final void set(final double x, final double y, final double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public final double getX() {
		return x;
	}

	public final double getY() {
		return y;
	}

	public final double getZ() {
		return z;
	}

	/**
	 * The angle: the length of the vector.
	 */
	public final double angle() {
		return Math.sqrt(x * x + y * y + z * z);
	}
}
