package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Switches the state on while the mouse is pressed and off when it is
 * released.
 */
final class PressStateListener extends MouseAdapter{

	PressStateListener(StateButton lpt){
		panel = lpt;
	}

	private StateButton panel;

	@Override
	public final void mousePressed(MouseEvent event){
		// Swing sends the release to the pressed component even outside its bounds, so the state
		// resets.
		panel.applyColors(true);
	}

	@Override
	public final void mouseReleased(MouseEvent event){
		panel.applyColors(false);
	}

}
