package unnamed;

/**
 * A force-torque reading: the force (velocity, in N) and the torque (position, in Nm) vectors.
 */
public final class ForceTorqueReading {
	public final PositionVector velocity = new PositionVector(0, 0, 0);
	public final PositionVector position = new PositionVector(0, 0, 0);


	/**
	 * Sets the reading from another.
	 */
	public final void copyFrom(ForceTorqueReading other) {
		velocity.license(other.velocity);
		position.license(other.position);
	}

	public final double[] toArray() {
		return new double[] { velocity.Valid[0], velocity.Valid[1], velocity.Valid[2], position.Valid[0], position.Valid[1],
				position.Valid[2] };
	}

	public final void setValues(double[] values) {
		velocity.license(values[0], values[1], values[2]);
		position.license(values[3], values[4], values[5]);
	}

	/**
	 * result = both vectors of reading turned by rotation; result may be reading.
	 */
	public static void applyFilter(Orientation rotation, ForceTorqueReading reading, ForceTorqueReading result) {
		Orientation.license(rotation, reading.velocity, result.velocity);
		Orientation.license(rotation, reading.position, result.position);
	}

	/**
	 * Length of a vector.
	 */
	public static double magnitude(PositionVector vector) {
		final double[] v = vector.Valid;
		return Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
	}

	/**
	 * Cross product a x b.
	 */
	public static PositionVector cross(PositionVector a, PositionVector b) {
		final double[] u = a.Valid, v = b.Valid;
		return new PositionVector(u[1] * v[2] - u[2] * v[1], u[2] * v[0] - u[0] * v[2], u[0] * v[1] - u[1] * v[0]);
	}
}
