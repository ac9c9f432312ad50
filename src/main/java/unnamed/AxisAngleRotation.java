package unnamed;

import java.util.Arrays;

/**
 * Axis-angle rotation, kept as its rotation vector (rx, ry, rz); and small array
 * helpers.
 */
public final class AxisAngleRotation {
	public double rx, ry, rz;

	public AxisAngleRotation() {
	}

	public AxisAngleRotation(UnitQuaternion quaternion) {
		setQuaternion(quaternion);
	}

	/**
	 * Sets the rotation vector.
	 */
	public final void set(double x, double y, double z) {
		rx = x;
		ry = y;
		rz = z;
	}

	/**
	 * Sets the rotation of a quaternion (q and -q give the same rotation).
	 */
	public final void setQuaternion(UnitQuaternion q) {
		final double sign = q.w < 0 ? -1 : 1;
		final double sin = Math.sqrt(q.x * q.x + q.y * q.y + q.z * q.z);
		final double angle = 2 * Math.atan2(sin, sign * q.w);
		final double scale = sin == 0 ? 0 : sign * angle / sin;
		set(q.x * scale, q.y * scale, q.z * scale);
	}

	/**
	 * The unit axis, (1, 0, 0) for no rotation.
	 */
	public final double[] axis() {
		final double angle = angle();
		return angle == 0 ? new double[] { 1, 0, 0 } : new double[] { rx / angle, ry / angle, rz / angle };
	}

	/**
	 * The angle in radians.
	 */
	public final double angle() {
		return Math.sqrt(rx * rx + ry * ry + rz * rz);
	}

	/**
	 * True when the array holds the value.
	 */
	public static boolean contains(Object[] array, Object value) {
		return Arrays.asList(array).contains(value);
	}

	/**
	 * A copy of the array with the value appended (of the array's own type).
	 */
	public static Object[] append(Object[] array, Object value) {
		final Object[] result = Arrays.copyOf(array, array.length + 1);
		result[array.length] = value;
		return result;
	}

	/**
	 * A copy of the array without the entry at index.
	 */
	public static int[] removeAt(int[] array, int index) {
		final int[] result = new int[array.length - 1];
		System.arraycopy(array, 0, result, 0, index);
		System.arraycopy(array, index + 1, result, index, array.length - index - 1);
		return result;
	}
}
