/*
 * Copies the table button's selected state into the panel's active settings on each action event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Stores whether the conveyor is enabled.
 */
final class TableButtonListener implements ActionListener {
	private final DigitalInputPanel panel;

	TableButtonListener(DigitalInputPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// The state is read when the event fires, after the button has toggled.
		panel.activeSettings.if__3 = panel.tableButton.isSelected();
	}
}
