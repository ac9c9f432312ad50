/*
 * Flips the target section's selected state on each mouse press, so one press expands or collapses
 * it.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ExpandToggleListener extends MouseAdapter {

	private SectionPanel target;

	ExpandToggleListener(SectionPanel target) {
		this.target = target;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		target.setSelected(!target.selected);
	}
}
