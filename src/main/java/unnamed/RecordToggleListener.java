package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Flips the record button's state on each press; the release leaves it.
 */
final class RecordToggleListener extends MouseAdapter{

	RecordToggleListener(RecordButton button){
		panel = button;
	}

	private RecordButton panel;

	@Override
	public final void mousePressed(MouseEvent event){
		panel.refresh(!panel.isPressed());
	}

}
