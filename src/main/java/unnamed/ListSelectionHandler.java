package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The selected conveyor becomes the current one; the list buttons work only while one is
 * selected.
 */
final class ListSelectionHandler implements ListSelectionListener {
	private final ConveyorListCard panel;

	ListSelectionHandler(ConveyorListCard panel) {
		this.panel = panel;
	}

	@Override
	public final void valueChanged(ListSelectionEvent event) {
		if (event.getValueIsAdjusting())
			return;
		panel.selectedName = (ConveyorItem) panel.itemList.license.getSelectedValue();
		panel.setActionsEnabled(panel.selectedName != null);
	}
}
