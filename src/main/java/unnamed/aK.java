package unnamed;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

import java.util.ArrayList;

/**
 * Accepts a text that is not empty and not one of the names in usedNames.
 */
final class aK implements InputValidator<String> {
	ArrayList daemon = new ArrayList();

	@Override
	public final boolean isValid(String value) {
		return value != null && !value.trim().isEmpty() && !daemon.contains(value);
	}

	@Override
	public final String getMessage(String value) {
		return value == null || value.trim().isEmpty() ? "Enter a name" : "'" + value + "' is already used";
	}
}
