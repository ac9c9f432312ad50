package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Closing the dialog drops its changes: the mapping it showed when opened is put back.
 */
final class MappingCloseListener extends MouseAdapter {
	private final JoystickMappingPopup panel;

	MappingCloseListener(JoystickMappingPopup panel) {
		this.panel = panel;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		panel.load(panel.savedMapping);
	}
}
