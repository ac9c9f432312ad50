package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Disposes the dialog, passes on the value and releases the button.
 */
final class LpT9 extends MouseAdapter{

	LpT9(lpT9 t){
		panel = t;
	}

	private lpT9 panel;

	@Override
	public final void mousePressed(MouseEvent event){
		// The dialog closes first, the value is passed on, then the button's pressed state is
		// cleared.
		panel.license_3.dispose();
		panel.daemon(panel.daemon);
		panel.License.getModel().setPressed(false);
	}

}
