package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ShowListener extends MouseAdapter {
	
	private ActionPanel panel;

	ShowListener(ActionPanel panel) {
		this.panel = panel;
	}
	
	/**
	 * Acts on a full click, with no enabled check before showing the dialog.
	 */
	public final void mouseClicked(MouseEvent e) {
		panel.dialog.show();
	}
}
