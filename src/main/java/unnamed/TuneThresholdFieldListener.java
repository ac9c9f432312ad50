package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens a numeric input for the selected entry's value, limited to 0.1 - 2.0
 */
final class TuneThresholdFieldListener extends MouseAdapter{

	TuneThresholdFieldListener(TuneNodeView com1){
		panel = com1;
	}

	private TuneNodeView panel;

	@Override
	public final void mousePressed(MouseEvent event){
		// Checked before get(), so a null nodeProvider or a disabled field ends the press without
		// opening input.
		if (panel.nodeProvider == null || !panel.unitField.isEnabled()){
			return;
		}
		final TuneNodeContribution tuning = (TuneNodeContribution) panel.nodeProvider.get();
		KeyboardInputs.show(panel.unitField, tuning.threshold, 0.1, 2.0,
				new TuneThresholdCallback(tuning));
	}

}
