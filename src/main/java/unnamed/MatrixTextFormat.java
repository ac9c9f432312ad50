/*
 * Formats a Matrix by copying its data into a commons-math RealMatrix and passing that to a
 * locale's RealMatrixFormat.
 */
package unnamed;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.Locale;

import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.RealMatrixFormat;

/**
 * Matrix text format, done by commons-math's RealMatrixFormat; numberFormat is its number format.
 */
public final class MatrixTextFormat {
	private final RealMatrixFormat format;
	public final NumberFormat numberFormat;

	private MatrixTextFormat(RealMatrixFormat format) {
		this.format = format;
		// The number format RealMatrixFormat applies to each entry.
		this.numberFormat = format.getFormat();
	}

	public static MatrixTextFormat getInstance(Locale locale) {
		return new MatrixTextFormat(RealMatrixFormat.getInstance(locale));
	}

	public final StringBuffer format(Matrix matrix, StringBuffer buffer, FieldPosition position) {
		// A new RealMatrix is built from getData() on every call.
		return format.format(MatrixUtils.createRealMatrix(matrix.getData()), buffer, position);
	}
}
