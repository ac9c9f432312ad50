package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Drops the edits and shows the stored position of the selected frame again.
 */
final class ReferenceFrameResetListener extends MouseAdapter {
	private final ReferenceFrameCalibrationCard panel;

	ReferenceFrameResetListener(ReferenceFrameCalibrationCard panel) {
		this.panel = panel;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		if (panel.current == null)
			return;
		panel.setCurrent(panel.current);
	}
}
