package unnamed;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

/**
 * Accepts whole numbers from minimum to maximum.
 */
final class aJ implements InputValidator<Integer> {
	int static__2;
	int switch__2;

	@Override
	public final boolean isValid(Integer value) {
		return value != null && value >= static__2 && value <= switch__2;
	}

	@Override
	public final String getMessage(Integer value) {
		return "Enter a number from " + static__2 + " to " + switch__2;
	}
}
