/*
 * A press on an enabled key field opens an IP-address entry seeded with the field's text, and the
 * result goes to an OpenVrKeyCallback for the view's contribution.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class KeyFieldListener extends MouseAdapter {

	private OpenVrView view;

	KeyFieldListener(OpenVrView view) {
		this.view = view;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		if (!view.keyField.isEnabled()) {
			return;
		}

		OpenVrContribution contribution = view.contribution;
		KeyboardInputs.showIpAddress(
				view.keyField,
				view.keyField.getText(),
				new OpenVrKeyCallback(contribution)
		);
	}
}
