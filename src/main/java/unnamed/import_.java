package unnamed;

/**
 * Unit quaternion: new__2 is the scalar part, if__2, for__2 and int__2 the vector part.
 */
public final class import_ {
	public double new__2 = 1.0, if__2, for__2, int__2;

	public import_() {
	}

	public import_(double[] axis, double angle) {
		license(axis, angle);
	}

	/**
	 * Sets the rotation by angle (radians) about the unit axis.
	 */
	public final void license(double[] axis, double angle) {
		final double s = Math.sin(angle / 2);
		new__2 = Math.cos(angle / 2);
		if__2 = axis[0] * s;
		for__2 = axis[1] * s;
		int__2 = axis[2] * s;
	}
}
