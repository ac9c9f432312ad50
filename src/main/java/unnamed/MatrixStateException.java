/*
 * Passes a message and its arguments to MathIllegalStateException, which fills the arguments into
 * the message's pattern.
 */
package unnamed;

import org.apache.commons.math3.exception.MathIllegalStateException;
import org.apache.commons.math3.exception.util.Localizable;

/**
 * Illegal state (commons-math's MathIllegalStateException).
 */
public final class MatrixStateException extends MathIllegalStateException {
	public MatrixStateException(Localizable message, Object... arguments) {
		super(message, arguments);
	}
}
