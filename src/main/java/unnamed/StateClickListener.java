/*
 * Each mouse click sets the clicked flag on holder.state.get(); nothing here clears it.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class StateClickListener extends MouseAdapter {

	private StateHolder holder;
	
	StateClickListener(StateHolder holder) {
		this.holder = holder;
	}
	
	@Override
	public final void mouseClicked(MouseEvent e) {
		holder.state.get().clicked = true;
	}
}
