/*
 * Handles a press in the license key field of the full activation panel: it clears the untouched
 * gray placeholder, turns the text black, and hands the field to editLicenseKey on the
 * contribution.
 */
package unnamed;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;

final class LicenseKeyFieldListener extends MouseAdapter {

	private JTextField field;
	private LicenseView view;

	LicenseKeyFieldListener(final LicenseView licenseView, final JTextField textField) {
		view = licenseView;
		field = textField;
	}

	@Override
	public final void mousePressed(final MouseEvent arg0) {
		// Only the exact placeholder is cleared, so a key already typed stays in place and is
		// passed on for editing.
		if(field.getText().equals("XXXX-XXXX-XXXX-XXXX-XXXX")) {
			field.setText("");
			field.setForeground(Color.BLACK);
		}
		view.contribution.editLicenseKey(field);
	}
}
