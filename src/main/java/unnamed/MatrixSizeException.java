package unnamed;

import org.apache.commons.math3.exception.MathIllegalArgumentException;
import org.apache.commons.math3.exception.util.LocalizedFormats;

/**
 * A size that is not strictly positive, or a dimension that does not match (commons-math's
 * messages).
 */
public final class MatrixSizeException extends MathIllegalArgumentException {
	public MatrixSizeException(int size) {
		super(LocalizedFormats.NUMBER_TOO_SMALL_BOUND_EXCLUDED, size, 0);
	}

	public MatrixSizeException(int wrong, int expected) {
		super(LocalizedFormats.DIMENSIONS_MISMATCH_SIMPLE, wrong, expected);
	}
}
