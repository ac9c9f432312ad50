package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Stores the item chosen in a ItemComboBox combo in the node's data model.
 */
final class StoredItemChoiceListener implements ItemListener {
	private final ItemComboBox combo;

	StoredItemChoiceListener(ItemComboBox combo) {
		this.combo = combo;
	}

	@Override
	public final void itemStateChanged(ItemEvent event) {
		// Only the newly selected item is stored, and only once a data model is attached.
		if (event.getStateChange() != ItemEvent.SELECTED || combo.model == null)
			return;
		combo.owner.selectInModel(combo.model, combo.programApi, (StoredItem) event.getItem());
	}
}
