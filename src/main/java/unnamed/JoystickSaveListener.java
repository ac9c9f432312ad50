/*
 * Saves the view's edits on a press of the side panel's fill button, but only while offsetPanel is
 * enabled.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class JoystickSaveListener extends MouseAdapter {
	
	private JoystickView panel;
	

	JoystickSaveListener(JoystickView panel) {
		this.panel = panel;
	}
	
	@Override
	public final void mousePressed(MouseEvent event) {
		if (!panel.offsetPanel.isEnabled())
			return;
		panel.saveChanges();
	}
}
