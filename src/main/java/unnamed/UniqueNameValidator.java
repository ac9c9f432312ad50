package unnamed;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

import java.util.ArrayList;

/**
 * Accepts a text that is not empty and not one of the names in usedNames.
 */
final class UniqueNameValidator implements InputValidator<String> {
	ArrayList usedNames = new ArrayList();

	@Override
	public final boolean isValid(String value) {
		return value != null && !value.trim().isEmpty() && !usedNames.contains(value);
	}

	@Override
	public final String getMessage(String value) {
		return value == null || value.trim().isEmpty() ? "Enter a name" : "'" + value + "' is already used";
	}
}
