/*
 * On a press of the Tune view's speed field, opens a numeric keyboard seeded with the node's
 * timeoutMillis and hands the entry to a SpeedInputCallback for that node.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens a numeric input for the Tune node's speed (mm/s), limited to 1 - 1000.
 */
final class TuneSpeedFieldListener extends MouseAdapter{
	TuneSpeedFieldListener(TuneNodeView com1){
		panel = com1;
	}
	private TuneNodeView panel;
	@Override
	public final void mousePressed(MouseEvent event){
		// Checked before get(), so no input opens without a node or while the field is disabled.
		if (panel.nodeProvider == null || !panel.speedField.isEnabled()){
			return;
		}
		final TuneNodeContribution tuning = (TuneNodeContribution) panel.nodeProvider.get();
		KeyboardInputs.show(panel.speedField, tuning.timeoutMillis, 1.0, 1000.0,
				new SpeedInputCallback(tuning));
	}
}
