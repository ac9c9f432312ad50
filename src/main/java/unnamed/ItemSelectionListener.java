/*
 * Whenever the second input box reports a selection, its chosen entry is mapped through
 * DigitalInputPanel.channelOf and stored as inputB in the owner's active settings.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ItemSelectionListener implements ItemListener {
	private DigitalInputPanel owner;

	ItemSelectionListener(final DigitalInputPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void itemStateChanged(final ItemEvent arg0) {
		// Ignore deselection events
		if (arg0.getStateChange() == ItemEvent.DESELECTED) {
			return;
		}

		// The box's current selection is read, not the event's item.
		this.owner.activeSettings.inputB = DigitalInputPanel
				.channelOf(this.owner.secondInputBox
						.getSelectedItem().toString());
	}
}
