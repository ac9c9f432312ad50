package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Reopens the selected entry if the button is enabled.
 */
final class JoystickReloadListener extends MouseAdapter{

	JoystickReloadListener(JoystickView t){
		panel = t;
	}

	private JoystickView panel;

	@Override
	public final void mousePressed(MouseEvent event){
		if (!panel.offsetPanel.isEnabled()){
			return;
		}
		// JoystickSelectionListener disables offsetPanel when the selection empties, which keeps a null selection from
		// being passed on here.
		panel.showPattern((JoystickPattern) panel.patternList.license.getSelectedValue());
	}

}
