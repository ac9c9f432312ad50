package unnamed;

/**
 * Unit quaternion: w is the scalar part, x, y and z the vector part.
 */
public final class UnitQuaternion {
	public double w = 1.0, x, y, z;

	public UnitQuaternion() {
	}

	public UnitQuaternion(double[] axis, double angle) {
		setAxisAngle(axis, angle);
	}

	/**
	 * Sets the rotation by angle (radians) about the unit axis.
	 */
	public final void setAxisAngle(double[] axis, double angle) {
		final double s = Math.sin(angle / 2);
		w = Math.cos(angle / 2);
		x = axis[0] * s;
		y = axis[1] * s;
		z = axis[2] * s;
	}
}
