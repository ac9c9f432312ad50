// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain.userinteraction.keyboard;

public interface KeyboardInputFactory {
	KeyboardTextInput createStringKeyboardInput();

	KeyboardTextInput createIPAddressKeyboardInput();

	KeyboardNumberInput<Integer> createIntegerKeypadInput();

	KeyboardNumberInput<Double> createDoubleKeypadInput();
}
