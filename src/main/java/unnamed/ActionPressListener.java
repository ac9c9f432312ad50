package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ActionPressListener extends MouseAdapter {
	
	private ActionPanel panel;
	

	ActionPressListener(ActionPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public final void mousePressed(MouseEvent event) {
		// Presses on a disabled action button are ignored.
		if (!panel.actionButton.isEnabled())
			return;
		panel.runAction();
	}
}
