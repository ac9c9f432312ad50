/*
 * 3x3 rotation matrix stored row-major in nine doubles, with element (row, column) at index row *
 * 3 + column, so get(1, 2) reads m[5].
 */
package unnamed;

import java.util.Arrays;

/**
 * 3x3 rotation matrix, starting as the identity.
 */
public final class RotationMatrix {
	private final double[] m = new double[9];

	public RotationMatrix() {
		setIdentity();
	}

	public final double get(final int row, final int column) {
		return m[row * 3 + column];
	}

	public final void set(final int row, final int column, final double value) {
		m[row * 3 + column] = value;
	}

	public final void copyFrom(final RotationMatrix matrix) {
		System.arraycopy(matrix.m, 0, m, 0, 9);
	}

	/**
	 * Sets the identity.
	 */
	public final void setIdentity() {
		Arrays.fill(m, 0.0);
		m[0] = m[4] = m[8] = 1.0;
	}

	/**
	 * Transposes in place, which inverts a rotation.
	 */
	public final void transpose() {
		for (int r = 0; r < 3; r++) {
			// Only pairs above the diagonal are visited, so each pair is swapped once; visiting
			// both halves would swap twice and restore the matrix.
			for (int c = r + 1; c < 3; c++) {
				final double t = m[r * 3 + c];
				m[r * 3 + c] = m[c * 3 + r];
				m[c * 3 + r] = t;
			}
		}
	}

	/**
	 * product = a * b; product may be a or b.
	 */
	public static void multiply(final RotationMatrix a, final RotationMatrix b, final RotationMatrix product) {
		// Products go to a temporary array first, so product may share a or b without reading
		// entries already overwritten.
		final double[] p = new double[9];
		for (int r = 0; r < 3; r++) {
			for (int c = 0; c < 3; c++) {
				p[r * 3 + c] = a.m[r * 3] * b.m[c] + a.m[r * 3 + 1] * b.m[3 + c] + a.m[r * 3 + 2] * b.m[6 + c];
			}
		}
		System.arraycopy(p, 0, product.m, 0, 9);
	}

	@Override
	public final boolean equals(final Object obj) {
		// Compares elements exactly, matching Arrays.hashCode, so equal matrices hash alike.
		return obj instanceof RotationMatrix && Arrays.equals(m, ((RotationMatrix) obj).m);
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(m);
	}
}
