package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Disposes the dialog, passes on the value and releases the button.
 */
final class MappingApplyListener extends MouseAdapter{

	MappingApplyListener(JoystickMappingPopup t){
		panel = t;
	}

	private JoystickMappingPopup panel;

	@Override
	public final void mousePressed(MouseEvent event){
		// The dialog closes first, the value is passed on, then the button's pressed state is
		// cleared.
		panel.license_3.dispose();
		panel.save(panel.mapping);
		panel.applyButton.getModel().setPressed(false);
	}

}
