/*
 * Shows the joystick view's info popup on every mouse click.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class InfoPopupListener extends MouseAdapter {
	
	private JoystickView panel;

	InfoPopupListener(JoystickView panel) {
		this.panel = panel;
	}
	
	public final void mouseClicked(MouseEvent e) {
		panel.infoPopup.show();
	}
}
