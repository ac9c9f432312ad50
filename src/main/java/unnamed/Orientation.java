package unnamed;

/**
 * Orientation of a pose, held as the rotation matrix matrix. workMatrix, converter and workVector
 * are working space for callers: a matrix, the converter and a rotation vector.
 */
public final class Orientation {
	public final RotationMatrix matrix = new RotationMatrix();
	public final RotationMatrix workMatrix = new RotationMatrix();
	public final RotationConversions converter = new RotationConversions();
	public final RotationVector workVector = new RotationVector();
	private final RotationVector rotation = new RotationVector();

	public Orientation() {
	}

	public Orientation(final Orientation orientation) {
		copyFrom(orientation);
	}

	public final void copyFrom(final Orientation orientation) {
		matrix.copyFrom(orientation.matrix);
	}

	/**
	 * Sets the orientation from a rotation vector.
	 */
	public final void setRotationVector(final double rx, final double ry, final double rz) {
		rotation.set(rx, ry, rz);
		RotationConversions.vectorToMatrix(rotation, matrix);
	}

	/**
	 * Sets the orientation from roll, pitch and yaw.
	 */
	public final void setRollPitchYaw(final double roll, final double pitch, final double yaw) {
		converter.fromRollPitchYaw(roll, pitch, yaw, rotation);
		RotationConversions.vectorToMatrix(rotation, matrix);
	}

	/**
	 * Scales the angle of the rotation by factor.
	 */
	public final void scaleAngle(final double factor) {
		final RotationVector vector = rotationVector();
		setRotationVector(vector.getX() * factor, vector.getY() * factor, vector.getZ() * factor);
	}

	/**
	 * The orientation as new roll, pitch and yaw angles.
	 */
	public final RollPitchYaw rollPitchYaw() {
		final RotationVector vector = rotationVector();
		final RollPitchYaw angles = new RollPitchYaw();
		converter.toRollPitchYaw(vector.getX(), vector.getY(), vector.getZ(), angles);
		return angles;
	}

	/**
	 * The orientation as a new rotation vector.
	 */
	public final RotationVector rotationVector() {
		final RotationVector vector = new RotationVector();
		converter.matrixToVector(matrix, vector);
		return vector;
	}

	/**
	 * rotated = orientation * vector; rotated may be vector.
	 */
	public static void rotate(final Orientation orientation, final PositionVector vector, final PositionVector rotated) {
		final double x = vector.values[0];
		final double y = vector.values[1];
		final double z = vector.values[2];
		final RotationMatrix m = orientation.matrix;
		for (int r = 0; r < 3; r++) {
			rotated.values[r] = m.get(r, 0) * x + m.get(r, 1) * y + m.get(r, 2) * z;
		}
	}

	/**
	 * product = a * b; product may be a or b.
	 */
	public static void multiply(final Orientation a, final Orientation b, final Orientation product) {
		RotationMatrix.multiply(a.matrix, b.matrix, product.matrix);
	}

	@Override
	public final boolean equals(final Object obj) {
		return obj instanceof Orientation && matrix.equals(((Orientation) obj).matrix);
	}

	@Override
	public final int hashCode() {
		return matrix.hashCode();
	}
}
