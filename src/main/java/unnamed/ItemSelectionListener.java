package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ItemSelectionListener implements ItemListener {
	private lpt6 owner;

	ItemSelectionListener(final lpt6 owner) {
		this.owner = owner;
	}

	@Override
	public final void itemStateChanged(final ItemEvent arg0) {
		// Ignore deselection events
		if (arg0.getStateChange() == ItemEvent.DESELECTED) {
			return;
		}

		this.owner.License.new__2 = lpt6
				.channelOf(this.owner.secondInputBox
						.getSelectedItem().toString());
	}
}
