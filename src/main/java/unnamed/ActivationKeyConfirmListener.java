package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

final class ActivationKeyConfirmListener extends MouseAdapter {

	private JTextField keyField;
	private LicenseView view;
	
	ActivationKeyConfirmListener(final LicenseView licenseView, final JTextField activationKey) {
		view = licenseView;
		keyField = activationKey;
	}

	@Override
	public final void mouseClicked(final MouseEvent arg0) {
		// The checks short-circuit, so LicenseContribution.setActivationKey never sees the untouched placeholder. Any failed
		// check shows one warning and leaves the card unchanged.
		if(keyField.getText().equals("XXXX-XXXX-XXXX-XXXX-XXXX") 
				|| !LicenseContribution.setActivationKey(keyField.getText()) 
				|| !LicenseContribution.hasPlayLicense()) {
			JOptionPane.showMessageDialog(null,
					lPt3.activationFailedWarning(), "Activation failed", JOptionPane.WARNING_MESSAGE);
			return;
		}
		// Re-reads the state instead of assuming success.
		view.showCard(LicenseContribution.hasLicense(), LicenseContribution.hasPlayLicense());
	}
}
