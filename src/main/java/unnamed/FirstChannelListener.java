/*
 * Each time an item of the panel's first input box is selected, its text is turned into a channel
 * number by DigitalInputPanel.channelOf and stored as inputA of the panel's active settings.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Stores the index of the selected item.
 */
final class FirstChannelListener implements ItemListener{

	FirstChannelListener(DigitalInputPanel lpt){
		panel = lpt;
	}

	private DigitalInputPanel panel;

	public final void itemStateChanged(ItemEvent event){
		// Deselect events are dropped, so a change of item writes the setting only once.
		if (event.getStateChange() == ItemEvent.DESELECTED){
			return;
		}
		String name = panel.firstInputBox.getSelectedItem().toString();
		int index = DigitalInputPanel.channelOf(name);
		panel.activeSettings.inputA = index;
	}

}
