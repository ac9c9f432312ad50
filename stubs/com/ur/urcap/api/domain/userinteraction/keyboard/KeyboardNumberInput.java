// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain.userinteraction.keyboard;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

import javax.swing.JComponent;

public interface KeyboardNumberInput<T> {
	void setInitialValue(T value);

	void setErrorValidator(InputValidator<T> validator);

	/** Opens the keypad at the component; an accepted entry goes to the callback. */
	void show(JComponent component, KeyboardInputCallback<T> callback);
}
