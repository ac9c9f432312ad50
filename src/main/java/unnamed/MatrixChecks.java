package unnamed;

import org.apache.commons.math3.exception.DimensionMismatchException;
import org.apache.commons.math3.exception.OutOfRangeException;
import org.apache.commons.math3.exception.util.LocalizedFormats;
import org.apache.commons.math3.linear.MatrixDimensionMismatchException;

/**
 * Matrix checks (as commons-math's MatrixUtils), throwing commons-math's exceptions.
 */
final class MatrixChecks {
	/** Same dimensions, for a sum */
	static void checkAdditionCompatible(MatrixDimensions a, MatrixDimensions b) {
		checkSubtractionCompatible(a, b);
	}

	/** Same dimensions, for a difference */
	static void checkSubtractionCompatible(MatrixDimensions a, MatrixDimensions b) {
		if (a.getRowDimension() != b.getRowDimension() || a.getColumnDimension() != b.getColumnDimension()) {
			throw new MatrixDimensionMismatchException(a.getRowDimension(), a.getColumnDimension(), b.getRowDimension(), b.getColumnDimension());
		}
	}

	/** Columns of a match rows of b, for a product */
	static void checkMultiplicationCompatible(MatrixDimensions a, MatrixDimensions b) {
		if (a.getColumnDimension() != b.getRowDimension()) {
			throw new DimensionMismatchException(a.getColumnDimension(), b.getRowDimension());
		}
	}

	/** Row index in range */
	static void checkRowIndex(MatrixDimensions m, int row) {
		if (row < 0 || row >= m.getRowDimension()) {
			throw new OutOfRangeException(LocalizedFormats.ROW_INDEX, row, 0, m.getRowDimension() - 1);
		}
	}

	/** Column index in range */
	static void checkColumnIndex(MatrixDimensions m, int column) {
		if (column < 0 || column >= m.getColumnDimension()) {
			throw new OutOfRangeException(LocalizedFormats.COLUMN_INDEX, column, 0, m.getColumnDimension() - 1);
		}
	}

	static void checkMatrixIndex(MatrixDimensions m, int row, int column) {
		checkRowIndex(m, row);
		checkColumnIndex(m, column);
	}

	private MatrixChecks() {
	}
}
