package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Flips the record button's state on each press; the release leaves it.
 */
final class LPT2 extends MouseAdapter{

	LPT2(lPT2 button){
		panel = button;
	}

	private lPT2 panel;

	@Override
	public final void mousePressed(MouseEvent event){
		panel.goto__2(!panel.super__2());
	}

}
