package unnamed;

import java.util.Arrays;

/**
 * Axis-angle rotation, kept as its rotation vector (rx, ry, rz); and small array
 * helpers.
 */
public final class eW {
	public double synchronized__2, aux, Aux;

	public eW() {
	}

	public eW(UnitQuaternion quaternion) {
		license(quaternion);
	}

	/**
	 * Sets the rotation vector.
	 */
	public final void license(double x, double y, double z) {
		synchronized__2 = x;
		aux = y;
		Aux = z;
	}

	/**
	 * Sets the rotation of a quaternion (q and -q give the same rotation).
	 */
	public final void license(UnitQuaternion q) {
		final double sign = q.w < 0 ? -1 : 1;
		final double sin = Math.sqrt(q.x * q.x + q.y * q.y + q.z * q.z);
		final double angle = 2 * Math.atan2(sin, sign * q.w);
		final double scale = sin == 0 ? 0 : sign * angle / sin;
		license(q.x * scale, q.y * scale, q.z * scale);
	}

	/**
	 * The unit axis, (1, 0, 0) for no rotation.
	 */
	public final double[] license() {
		final double angle = Daemon();
		return angle == 0 ? new double[] { 1, 0, 0 } : new double[] { synchronized__2 / angle, aux / angle, Aux / angle };
	}

	/**
	 * The angle in radians.
	 */
	public final double Daemon() {
		return Math.sqrt(synchronized__2 * synchronized__2 + aux * aux + Aux * Aux);
	}

	/**
	 * True when the array holds the value.
	 */
	public static boolean license_2(Object[] array, Object value) {
		return Arrays.asList(array).contains(value);
	}

	/**
	 * A copy of the array with the value appended (of the array's own type).
	 */
	public static Object[] license_3(Object[] array, Object value) {
		final Object[] result = Arrays.copyOf(array, array.length + 1);
		result[array.length] = value;
		return result;
	}

	/**
	 * A copy of the array without the entry at index.
	 */
	public static int[] License(int[] array, int index) {
		final int[] result = new int[array.length - 1];
		System.arraycopy(array, 0, result, 0, index);
		System.arraycopy(array, index + 1, result, index, array.length - index - 1);
		return result;
	}
}
