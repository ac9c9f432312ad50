package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Stores the chosen decoder and enables the input boxes it uses.
 */
final class TypeItemListener implements ItemListener {
	private final DigitalInputPanel panel;

	TypeItemListener(DigitalInputPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void itemStateChanged(ItemEvent event) {
		if (event.getStateChange() == ItemEvent.DESELECTED)
			return;
		panel.activeSettings.setDecoderCode(panel.typeBox.getSelectedIndex());
		panel.updateEnabled();
	}
}
