/*
 * A mouse press calls apply on the given DigitalInputPanel, but only while that panel's
 * actionSelector is enabled.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class EditPressListener extends MouseAdapter {
	
	private DigitalInputPanel editPanel;

	EditPressListener(DigitalInputPanel editPanel) {
		this.editPanel = editPanel;
	}
	
	@Override
	public final void mousePressed(MouseEvent event) {
		if (!editPanel.actionSelector.isEnabled())
			return;
		editPanel.apply();
	}
}
