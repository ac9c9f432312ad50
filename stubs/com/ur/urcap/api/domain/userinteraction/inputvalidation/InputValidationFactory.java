// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain.userinteraction.inputvalidation;

public interface InputValidationFactory {
	InputValidator<String> createStringLengthValidator(int minLength, int maxLength);
}
