package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Drops the edits and shows the stored position of the selected frame again.
 */
final class h extends MouseAdapter {
	private final f panel;

	h(f panel) {
		this.panel = panel;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		if (panel.current == null)
			return;
		panel.setCurrent(panel.current);
	}
}
