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
		velocity.copyFrom(other.velocity);
		position.copyFrom(other.position);
	}

	public final double[] toArray() {
		return new double[] { velocity.values[0], velocity.values[1], velocity.values[2], position.values[0], position.values[1],
				position.values[2] };
	}

	public final void setValues(double[] values) {
		velocity.set(values[0], values[1], values[2]);
		position.set(values[3], values[4], values[5]);
	}

	/**
	 * result = both vectors of reading turned by rotation; result may be reading.
	 */
	public static void applyFilter(Orientation rotation, ForceTorqueReading reading, ForceTorqueReading result) {
		Orientation.rotate(rotation, reading.velocity, result.velocity);
		Orientation.rotate(rotation, reading.position, result.position);
	}

	/**
	 * Length of a vector.
	 */
	public static double magnitude(PositionVector vector) {
		final double[] v = vector.values;
		return Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
	}

	/**
	 * Cross product a x b.
	 */
	public static PositionVector cross(PositionVector a, PositionVector b) {
		final double[] u = a.values, v = b.values;
		return new PositionVector(u[1] * v[2] - u[2] * v[1], u[2] * v[0] - u[0] * v[2], u[0] * v[1] - u[1] * v[0]);
	}
}
