package unnamed;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

/**
 * Accepts numbers from minimum to maximum.
 */
final class aI implements InputValidator<Double> {
	double class__2;
	double const__2;

	@Override
	public final boolean isValid(Double value) {
		return value != null && value >= class__2 && value <= const__2;
	}

	@Override
	public final String getMessage(Double value) {
		return "Enter a number from " + class__2 + " to " + const__2;
	}
}
