package unnamed;

/**
 * Orientation of a pose, held as the rotation matrix license_2. License, license and License_2
 * are working space for callers: a matrix, the converter and a rotation vector.
 */
public final class short_ {
	public final super_ license_2 = new super_();
	public final super_ License = new super_();
	public final cp license = new cp();
	public final const_ License_2 = new const_();
	private final const_ rotation = new const_();

	public short_() {
	}

	public short_(final short_ orientation) {
		license(orientation);
	}

	public final void license(final short_ orientation) {
		license_2.license(orientation.license_2);
	}

	/**
	 * Sets the orientation from a rotation vector.
	 */
	public final void License(final double rx, final double ry, final double rz) {
		rotation.license(rx, ry, rz);
		cp.license(rotation, license_2);
	}

	/**
	 * Sets the orientation from roll, pitch and yaw.
	 */
	public final void daemon(final double roll, final double pitch, final double yaw) {
		license.license(roll, pitch, yaw, rotation);
		cp.license(rotation, license_2);
	}

	/**
	 * Scales the angle of the rotation by factor.
	 */
	public final void daemon(final double factor) {
		final const_ vector = license();
		License(vector.license() * factor, vector.License() * factor, vector.daemon() * factor);
	}

	/**
	 * The orientation as new roll, pitch and yaw angles.
	 */
	public final float_ license_3() {
		final const_ vector = license();
		final float_ angles = new float_();
		license.license(vector.license(), vector.License(), vector.daemon(), angles);
		return angles;
	}

	/**
	 * The orientation as a new rotation vector.
	 */
	public final const_ license() {
		final const_ vector = new const_();
		license.license(license_2, vector);
		return vector;
	}

	/**
	 * rotated = orientation * vector; rotated may be vector.
	 */
	public static void license(final short_ orientation, final while_ vector, final while_ rotated) {
		final double x = vector.Valid[0];
		final double y = vector.Valid[1];
		final double z = vector.Valid[2];
		final super_ m = orientation.license_2;
		for (int r = 0; r < 3; r++) {
			rotated.Valid[r] = m.license(r, 0) * x + m.license(r, 1) * y + m.license(r, 2) * z;
		}
	}

	/**
	 * product = a * b; product may be a or b.
	 */
	public static void license(final short_ a, final short_ b, final short_ product) {
		super_.license(a.license_2, b.license_2, product.license_2);
	}

	@Override
	public final boolean equals(final Object obj) {
		return obj instanceof short_ && license_2.equals(((short_) obj).license_2);
	}

	@Override
	public final int hashCode() {
		return license_2.hashCode();
	}
}
