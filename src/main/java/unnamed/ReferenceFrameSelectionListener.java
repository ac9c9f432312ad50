/*
 * Listens on the calibration card's frame list and switches the edited frame once each selection
 * change settles.
 */
package unnamed;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Shows the selected reference frame, offering first to save the edits of the one left.
 */
final class ReferenceFrameSelectionListener implements ListSelectionListener {
	private final ReferenceFrameCalibrationCard panel;

	ReferenceFrameSelectionListener(ReferenceFrameCalibrationCard panel) {
		this.panel = panel;
	}

	@Override
	public final void valueChanged(ListSelectionEvent event) {
		// Skipping adjusting events keeps the save prompt to one per selection change.
		if (event.getValueIsAdjusting())
			return;
		int index = panel.list.license.getSelectedIndex();
		// An index of -1 means nothing is selected, so the current frame is cleared and the
		// controls hidden.
		if (index < 0) {
			panel.setCurrent(null);
			panel.updateVisibility(false);
			return;
		}
		panel.updateVisibility(true);
		// Prompts only when moving to a different frame with unsaved edits; whatever the answer,
		// the new frame is shown next.
		if (panel.current != panel.list.license.getSelectedValue() && panel.hasChanges()
				&& JOptionPane.showConfirmDialog(null, Z.saveChangesMessage(), Z.saveChangesTitle(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
			panel.saveChanges();
		panel.setCurrent((ReferenceFrame) panel.list.license.getSelectedValue());
	}
}
