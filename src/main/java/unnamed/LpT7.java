/*
 * Mouse listener for one ConveyorListCard; a press returns early while the card's actionSelector
 * is disabled.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LpT7 extends MouseAdapter{

	LpT7(ConveyorListCard pt){
		panel = pt;
	}

	private ConveyorListCard panel;

	@Override
	public final void mousePressed(MouseEvent event){
		if (!panel.actionSelector.isEnabled()){
			return;
		}
	}

}
