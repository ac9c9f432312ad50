package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SaveListener extends MouseAdapter {
	
	private TrackerNode node;
	
	/**
	 * Nothing is checked before exporting. node.owner.store is read at press time, not when the
	 * listener is made.
	 */
	SaveListener(TrackerNode node) {
		this.node = node;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		// Fire an export event for the owner's current value
		ExportEvent exportEvent = new ExportEvent(node.owner.store);
		node.fire(exportEvent);
	}

}
