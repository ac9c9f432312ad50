package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Reopens the selected entry if the button is enabled.
 */
final class Lpt9 extends MouseAdapter{

	Lpt9(lpT8 t){
		panel = t;
	}

	private lpT8 panel;

	@Override
	public final void mousePressed(MouseEvent event){
		if (!panel.license_3.isEnabled()){
			return;
		}
		// LpT8 disables offsetPanel when the selection empties, which keeps a null selection from
		// being passed on here.
		panel.license_2((JoystickPattern) panel.license_2.license.getSelectedValue());
	}

}
