package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class lPT8 extends MouseAdapter {
	
	private lpT8 panel;

	lPT8(lpT8 panel) {
		this.panel = panel;
	}
	
	/**
	 * Acts on a full click, with no enabled check before showing the dialog.
	 */
	public final void mouseClicked(MouseEvent e) {
		panel.license_6.show();
	}
}
