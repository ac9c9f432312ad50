/*
 * Handles a press in the license key field of the license-key-only panel: it clears the untouched
 * gray placeholder, turns the text black, and passes the field to editLicenseKey.
 */
package unnamed;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;

final class LicenseKeyOnlyFieldListener extends MouseAdapter {

	private JTextField field;
	private LicenseView view;
	
	LicenseKeyOnlyFieldListener(final LicenseView licenseView, final JTextField licenseKey) {
		view = licenseView;
		field = licenseKey;
	}

	public final void mousePressed(final MouseEvent arg0) {
		if(field.getText().equals("XXXX-XXXX-XXXX-XXXX-XXXX")) {
			field.setText("");
			field.setForeground(Color.BLACK);
		}
		view.contribution.editLicenseKey(field);
	}
}
