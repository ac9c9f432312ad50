package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Switches the state on while the mouse is pressed and off when it is
 * released.
 */
final class Lpt2 extends MouseAdapter{

	Lpt2(lpt2 lpt){
		panel = lpt;
	}

	private lpt2 panel;

	@Override
	public final void mousePressed(MouseEvent event){
		// Swing sends the release to the pressed component even outside its bounds, so the state
		// resets.
		panel.long__2(true);
	}

	@Override
	public final void mouseReleased(MouseEvent event){
		panel.long__2(false);
	}

}
