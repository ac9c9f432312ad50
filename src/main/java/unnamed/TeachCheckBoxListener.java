package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;

/**
 * Checks or unchecks every teach trajectory with the box above the list.
 */
final class TeachCheckBoxListener extends MouseAdapter {
	private final TrackTeachView view;
	private final JCheckBox checkBox;

	TeachCheckBoxListener(TrackTeachView view, JCheckBox teachBox) {
		this.view = view;
		this.checkBox = teachBox;
	}

	@Override
	public final void mouseReleased(MouseEvent event) {
		view.teachPanel.setAllChecked(checkBox.isSelected());
	}
}
