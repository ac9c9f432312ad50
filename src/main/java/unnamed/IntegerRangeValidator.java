/*
 * Range check for Integer input: null fails, both bounds are inclusive, and the message names the
 * range.
 */
package unnamed;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

/**
 * Accepts whole numbers from minimum to maximum.
 */
final class IntegerRangeValidator implements InputValidator<Integer> {
	/**
	 * Both bounds start at 0, so only 0 passes until they are set.
	 */
	int minimum;
	int maximum;

	@Override
	public final boolean isValid(Integer value) {
		return value != null && value >= minimum && value <= maximum;
	}

	@Override
	public final String getMessage(Integer value) {
		return "Enter a number from " + minimum + " to " + maximum;
	}
}
