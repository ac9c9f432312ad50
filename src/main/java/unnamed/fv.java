package unnamed;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.Locale;

import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.RealMatrixFormat;

/**
 * Matrix text format, done by commons-math's RealMatrixFormat; numberFormat is its number format.
 */
public final class fv {
	private final RealMatrixFormat format;
	public final NumberFormat License;

	private fv(RealMatrixFormat format) {
		this.format = format;
		this.License = format.getFormat();
	}

	public static fv license(Locale locale) {
		return new fv(RealMatrixFormat.getInstance(locale));
	}

	public final StringBuffer license(fu matrix, StringBuffer buffer, FieldPosition position) {
		return format.format(MatrixUtils.createRealMatrix(matrix.License()), buffer, position);
	}
}
