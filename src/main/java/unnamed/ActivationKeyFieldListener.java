/*
 * Handles a press in the activation key field. It clears the untouched gray placeholder and opens
 * the URCap on-screen string keyboard over that field.
 */
package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardTextInput;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;

final class ActivationKeyFieldListener extends MouseAdapter {

	private JTextField keyField;
	private LicenseView view;
	
	ActivationKeyFieldListener(final LicenseView licenseView, final JTextField activationKey) {
		view = licenseView;
		keyField = activationKey;
	}

	public final void mousePressed(final MouseEvent arg0) {
		if(keyField.getText().equals("XXXX-XXXX-XXXX-XXXX-XXXX")) {
			keyField.setText("");
			keyField.setForeground(Color.BLACK);
		}
		// A new keyboard input is built on each press and starts from the field's current text,
		// which is empty if the placeholder was just cleared; ActivationKeyCallback receives the
		// field.
		final KeyboardTextInput keyboardInput = de.installationApiProvider.getUserInterfaceAPI()
				.getUserInteraction().getKeyboardInputFactory().createStringKeyboardInput();
		keyboardInput.setInitialValue(keyField.getText());
		keyboardInput.show(keyField, new ActivationKeyCallback(keyField));
	}
}
