/*
 * Handles the confirm click on the license-key-only panel: it calls
 * LicenseContribution.activateLicense, shows a warning and stops if that fails, and otherwise asks
 * the view to show the card for the new license state.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

final class ActivationConfirmListener extends MouseAdapter {

	private LicenseView view;
	
	ActivationConfirmListener(final LicenseView licenseView) {
		view = licenseView;
	}

	public final void mouseClicked(final MouseEvent arg0) {
//		Failure scenarios
		if(!LicenseContribution.activateLicense()) {
			JOptionPane.showMessageDialog(null,
					lPt3.activationFailedWarning(), "Activation failed", JOptionPane.WARNING_MESSAGE);
			return;
		}

		view.showCard(LicenseContribution.hasLicense(), LicenseContribution.hasPlayLicense());
	}
}
