package unnamed;

import java.util.Arrays;

/**
 * Position vector of a pose: three values in values.
 */
public final class PositionVector {
	public final double[] values = new double[3];

	public PositionVector(final double x, final double y, final double z) {
		set(x, y, z);
	}

	public PositionVector(final PositionVector vector) {
		copyFrom(vector);
	}

	public final void copyFrom(final PositionVector vector) {
		System.arraycopy(vector.values, 0, values, 0, 3);
	}

	public final void set(final double x, final double y, final double z) {
		values[0] = x;
		values[1] = y;
		values[2] = z;
	}

	/**
	 * Adds value to one element.
	 */
	public final void add(final int index, final double value) {
		values[index] += value;
	}

	/**
	 * Multiplies every element by factor.
	 */
	public final void scale(final double factor) {
		for (int i = 0; i < 3; i++) {
			values[i] *= factor;
		}
	}


	/**
	 * Adds vector.
	 */
	public final void add(final PositionVector vector) {
		sum(this, vector, this);
	}

	/**
	 * Whether other is a PositionVector within 0.03 of this in each element.
	 */
	public final boolean nearlyEquals(final Object other) {
		if (!(other instanceof PositionVector)) {
			return false;
		}
		for (int i = 0; i < 3; i++) {
			if (!de.equalsWithin(values[i], ((PositionVector) other).values[i], 0.03)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * sum = a + b; sum may be a or b.
	 */
	public static void sum(final PositionVector a, final PositionVector b, final PositionVector sum) {
		for (int i = 0; i < 3; i++) {
			sum.values[i] = a.values[i] + b.values[i];
		}
	}

	/**
	 * difference = a - b; difference may be a or b.
	 */
	public static void difference(final PositionVector a, final PositionVector b, final PositionVector difference) {
		for (int i = 0; i < 3; i++) {
			difference.values[i] = a.values[i] - b.values[i];
		}
	}

	@Override
	public final boolean equals(final Object obj) {
		return obj instanceof PositionVector && Arrays.equals(values, ((PositionVector) obj).values);
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(values);
	}
}
