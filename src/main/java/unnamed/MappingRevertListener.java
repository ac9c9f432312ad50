package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Puts back the mapping the dialog showed when it was opened.
 */
final class MappingRevertListener extends MouseAdapter {
	private final JoystickMappingPopup panel;

	MappingRevertListener(JoystickMappingPopup panel) {
		this.panel = panel;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		panel.load(panel.savedMapping);
	}
}
