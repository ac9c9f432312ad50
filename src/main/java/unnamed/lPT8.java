package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class lPT8 extends MouseAdapter {
	
	private JoystickView panel;

	lPT8(JoystickView panel) {
		this.panel = panel;
	}
	
	/**
	 * Acts on a full click, with no enabled check before showing the dialog.
	 */
	public final void mouseClicked(MouseEvent e) {
		panel.infoPopup.show();
	}
}
