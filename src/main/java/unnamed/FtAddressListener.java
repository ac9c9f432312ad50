/*
 * On a press while the view's address field is enabled, opens the IP address keyboard with the
 * field's current text and passes the result to a callback built on the view's contribution.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FtAddressListener extends MouseAdapter {
	private ForceTorqueView view;

    FtAddressListener(ForceTorqueView a) {
        view = a;
    }

	public final void mousePressed(MouseEvent event) {
		if (!view.addressField.isEnabled())
			return;
		ForceTorqueContribution x = view.nodeContribution;
		KeyboardInputs.showIpAddress(this.view.addressField, this.view.addressField.getText(), new ForceTorqueAddressCallback(x));
	}
}
