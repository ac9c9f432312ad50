package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class com4 implements ItemListener {

	private COM3 panel;

	com4(COM3 panel) {
		this.panel = panel;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// A combo change fires a deselect before the select, so only the newly chosen model is
		// written.
		if (e.getStateChange() == ItemEvent.DESELECTED) {
			return;
		}
		final coM3 settings = (coM3) panel.license_3.get();
		settings.daemon((String) panel.license_7.getSelectedItem());
	}
}
