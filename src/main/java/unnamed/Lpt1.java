package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens a numeric input for the selected entry's value, limited to 0.1 - 2.0
 */
final class Lpt1 extends MouseAdapter{

	Lpt1(Com9 com1){
		panel = com1;
	}

	private Com9 panel;

	@Override
	public final void mousePressed(MouseEvent event){
		// Checked before get(), so a null nodeProvider or a disabled field ends the press without
		// opening input.
		if (panel.license_4 == null || !panel.unitField.isEnabled()){
			return;
		}
		final COm8 tuning = (COm8) panel.license_4.get();
		aL.license(panel.unitField, tuning.threshold, 0.1, 2.0,
				new coM8(tuning));
	}

}
