package unnamed;

import org.apache.commons.math3.exception.NoDataException;
import org.apache.commons.math3.exception.util.Localizable;

/**
 * No data (commons-math's NoDataException).
 */
public final class fh extends NoDataException {
	public fh(Localizable message) {
		super(message);
	}
}
