/*
 * Checks a Double against an inclusive range from minimum to maximum, which callers set directly;
 * null fails, and getMessage reports the range.
 */
package unnamed;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

/**
 * Accepts numbers from minimum to maximum.
 */
final class DoubleRangeValidator implements InputValidator<Double> {
	/**
	 * Both bounds default to 0.0, so until they are set only zero passes.
	 */
	double minimum;
	double maximum;

	@Override
	public final boolean isValid(Double value) {
		return value != null && value >= minimum && value <= maximum;
	}

	@Override
	public final String getMessage(Double value) {
		return "Enter a number from " + minimum + " to " + maximum;
	}
}
