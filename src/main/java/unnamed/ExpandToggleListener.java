package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ExpandToggleListener extends MouseAdapter {

	private Expandable target;

	ExpandToggleListener(Expandable target) {
		this.target = target;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Each press flips the current expanded state.
		target.setExpanded(!target.expanded);
	}
}
