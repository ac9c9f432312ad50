/*
 * Forwards each new trajectory selection to the play node's contribution; DESELECTED events are
 * dropped, so one change sends one update.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class PlayRecordNameListener implements ItemListener {

	private PlayNodeView panel;

	PlayRecordNameListener(PlayNodeView panel) {
		this.panel = panel;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.DESELECTED) {
			return;
		}
		final PlayNodeContribution settings = (PlayNodeContribution) panel.nodeProvider.get();
		settings.selectRecordName((String) panel.trajectoryCombo.getSelectedItem());
	}
}
