package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens a numeric input for the Tune node's speed (mm/s), limited to 1 - 1000.
 */
final class LPt1 extends MouseAdapter{
	LPt1(Com9 com1){
		panel = com1;
	}
	private Com9 panel;
	@Override
	public final void mousePressed(MouseEvent event){
		if (panel.license_4 == null || !panel.speedField.isEnabled()){
			return;
		}
		final COm8 tuning = (COm8) panel.license_4.get();
		aL.license(panel.speedField, tuning.timeoutMillis, 1.0, 1000.0,
				new SpeedInputCallback(tuning));
	}
}
