package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Stores the chosen decoder and enables the input boxes it uses.
 */
final class TypeItemListener implements ItemListener {
	private final lpt6 panel;

	TypeItemListener(lpt6 panel) {
		this.panel = panel;
	}

	@Override
	public final void itemStateChanged(ItemEvent event) {
		if (event.getStateChange() == ItemEvent.DESELECTED)
			return;
		panel.License.setDecoderCode(panel.typeBox.getSelectedIndex());
		panel.updateEnabled();
	}
}
