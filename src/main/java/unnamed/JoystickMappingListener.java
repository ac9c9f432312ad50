/*
 * Presses on JoystickView's mapping button show its mappingDialog; while setEditingEnabled has
 * switched that button off, presses do nothing.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens the mapping dialog of the selected pattern.
 */
final class JoystickMappingListener extends MouseAdapter {
	private final JoystickView panel;

	JoystickMappingListener(JoystickView panel) {
		this.panel = panel;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		if (!panel.mappingButton.isEnabled())
			return;
		panel.mappingDialog.show();
	}
}
