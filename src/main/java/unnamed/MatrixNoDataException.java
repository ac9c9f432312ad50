/*
 * A NoDataException built from a given message, adding nothing to commons-math's class.
 */
package unnamed;

import org.apache.commons.math3.exception.NoDataException;
import org.apache.commons.math3.exception.util.Localizable;

/**
 * No data (commons-math's NoDataException).
 */
public final class MatrixNoDataException extends NoDataException {
	public MatrixNoDataException(Localizable message) {
		super(message);
	}
}
