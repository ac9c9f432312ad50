/*
 * Handles presses on the calibration card's fill button: with a frame selected it calls
 * saveChanges on the card, otherwise the press does nothing.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Saves the edited position into the selected frame.
 */
final class ReferenceFrameSaveListener extends MouseAdapter {
	private final ReferenceFrameCalibrationCard panel;

	ReferenceFrameSaveListener(ReferenceFrameCalibrationCard panel) {
		this.panel = panel;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		if (panel.current == null)
			return;
		panel.saveChanges();
	}
}
