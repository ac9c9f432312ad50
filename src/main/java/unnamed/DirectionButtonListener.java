/*
 * Toggles a DirectionButton's selection on each action event. Because that button overrides
 * setSelected, each click also swaps its icon between the unselected and selected images.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DirectionButtonListener implements ActionListener {

	// -----------------------------------------------------------------------------
	// Fields

	private DirectionButton b;
	
	// -----------------------------------------------------------------------------
	// Constructor

	DirectionButtonListener(DirectionButton b){
		this.b = b;
	}
	
	// -------------------------------------------------------------------------
	// ActionListener Implementation

	@Override
	public final void actionPerformed(ActionEvent e) {
		b.setSelected(!b.isSelected());
	}
}
