package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class lPt9 extends MouseAdapter {
	
	private lpT8 panel;
	

	lPt9(lpT8 panel) {
		this.panel = panel;
	}
	
	@Override
	public final void mousePressed(MouseEvent event) {
		// Presses on a disabled action button are ignored.
		if (!panel.license_3.isEnabled())
			return;
		panel.abstract__2();
	}
}
