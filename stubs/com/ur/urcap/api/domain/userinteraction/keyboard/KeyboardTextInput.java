// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain.userinteraction.keyboard;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

import javax.swing.JComponent;

public interface KeyboardTextInput {
	void setInitialValue(String value);

	void setErrorValidator(InputValidator<String> validator);

	/** Opens the keyboard at the component; an accepted entry goes to the callback. */
	void show(JComponent component, KeyboardInputCallback<String> callback);
}
