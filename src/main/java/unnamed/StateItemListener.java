/*
 * Copies a component's selection into holder.state.get().selected, true on SELECTED and false
 * otherwise; events are ignored while holder.state is null.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class StateItemListener implements ItemListener {
	
	private StateHolder holder;
	
	StateItemListener(StateHolder holder) {
		this.holder = holder;
	}
	
	@Override
	public final void itemStateChanged(ItemEvent e) {
		if(holder.state != null)
			holder.state.get().selected = (e.getStateChange() == ItemEvent.SELECTED);
	}
}
