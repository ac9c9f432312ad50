/*
 * Mirrors the track select-all checkbox onto the track list: on mouse release it passes the box's
 * selected state to trackPanel.setAllChecked.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;

final class TrackCheckBoxListener extends MouseAdapter {

	private JCheckBox checkBox;
	private TrackTeachView view;

	TrackCheckBoxListener(final TrackTeachView trackTeachView, final JCheckBox trackBox) {
		view = trackTeachView;
		checkBox = trackBox;
	}

	public final void mouseReleased(final MouseEvent arg0) {
		view.trackPanel.setAllChecked(checkBox.isSelected());
	}
}
