package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ModelSelectionListener implements ItemListener {

	private SelectorPanel panel;

	ModelSelectionListener(SelectorPanel panel) {
		this.panel = panel;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// A combo change fires a deselect before the select, so only the newly chosen model is
		// written.
		if (e.getStateChange() == ItemEvent.DESELECTED) {
			return;
		}
		final ModelSettings settings = panel.holder.get();
		settings.modelName = (String) panel.selector.combo.getSelectedItem();
	}
}
