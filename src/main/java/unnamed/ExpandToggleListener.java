package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ExpandToggleListener extends MouseAdapter {

	private aT target;

	ExpandToggleListener(aT target) {
		this.target = target;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Each press flips the current expanded state.
		target.setSelected(!target.default__2);
	}
}
