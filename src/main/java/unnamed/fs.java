package unnamed;

import org.apache.commons.math3.exception.DimensionMismatchException;
import org.apache.commons.math3.exception.OutOfRangeException;
import org.apache.commons.math3.exception.util.LocalizedFormats;
import org.apache.commons.math3.linear.MatrixDimensionMismatchException;

/**
 * Matrix checks (as commons-math's MatrixUtils), throwing commons-math's exceptions.
 */
final class fs {
	/** Same dimensions, for a sum */
	static void license(fo a, fo b) {
		License(a, b);
	}

	/** Same dimensions, for a difference */
	static void License(fo a, fo b) {
		if (a.boolean__2() != b.boolean__2() || a.default__2() != b.default__2()) {
			throw new MatrixDimensionMismatchException(a.boolean__2(), a.default__2(), b.boolean__2(), b.default__2());
		}
	}

	/** Columns of a match rows of b, for a product */
	static void daemon(fo a, fo b) {
		if (a.default__2() != b.boolean__2()) {
			throw new DimensionMismatchException(a.default__2(), b.boolean__2());
		}
	}

	/** Row index in range */
	static void license(fo m, int row) {
		if (row < 0 || row >= m.boolean__2()) {
			throw new OutOfRangeException(LocalizedFormats.ROW_INDEX, row, 0, m.boolean__2() - 1);
		}
	}

	/** Column index in range */
	static void License(fo m, int column) {
		if (column < 0 || column >= m.default__2()) {
			throw new OutOfRangeException(LocalizedFormats.COLUMN_INDEX, column, 0, m.default__2() - 1);
		}
	}

	static void license(fo m, int row, int column) {
		license(m, row);
		License(m, column);
	}

	private fs() {
	}
}
