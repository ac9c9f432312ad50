package unnamed;

import java.util.Arrays;

/**
 * Position vector of a pose: three values in values.
 */
public final class PositionVector {
	public final double[] Valid = new double[3];

	public PositionVector(final double x, final double y, final double z) {
		license(x, y, z);
	}

	public PositionVector(final PositionVector vector) {
		license(vector);
	}

	public final void license(final PositionVector vector) {
		System.arraycopy(vector.Valid, 0, Valid, 0, 3);
	}

	public final void license(final double x, final double y, final double z) {
		Valid[0] = x;
		Valid[1] = y;
		Valid[2] = z;
	}

	/**
	 * Adds value to one element.
	 */
	public final void license(final int index, final double value) {
		Valid[index] += value;
	}

	/**
	 * Multiplies every element by factor.
	 */
	public final void Daemon(final double factor) {
		for (int i = 0; i < 3; i++) {
			Valid[i] *= factor;
		}
	}

	public final void daemon(final double factor) {
		Daemon(factor);
	}

	/**
	 * Adds vector.
	 */
	public final void License(final PositionVector vector) {
		License(this, vector, this);
	}

	/**
	 * Whether other is a PositionVector within 0.03 of this in each element.
	 */
	public final boolean license(final Object other) {
		if (!(other instanceof PositionVector)) {
			return false;
		}
		for (int i = 0; i < 3; i++) {
			if (!de.equalsWithin(Valid[i], ((PositionVector) other).Valid[i], 0.03)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * sum = a + b; sum may be a or b.
	 */
	public static void License(final PositionVector a, final PositionVector b, final PositionVector sum) {
		for (int i = 0; i < 3; i++) {
			sum.Valid[i] = a.Valid[i] + b.Valid[i];
		}
	}

	/**
	 * difference = a - b; difference may be a or b.
	 */
	public static void daemon(final PositionVector a, final PositionVector b, final PositionVector difference) {
		for (int i = 0; i < 3; i++) {
			difference.Valid[i] = a.Valid[i] - b.Valid[i];
		}
	}

	@Override
	public final boolean equals(final Object obj) {
		return obj instanceof PositionVector && Arrays.equals(Valid, ((PositionVector) obj).Valid);
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(Valid);
	}
}
