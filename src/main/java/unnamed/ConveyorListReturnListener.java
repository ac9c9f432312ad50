/*
 * ConveyorView attaches this to the edit card's fill button, so finishing an edit returns to the
 * list card.
 */
package unnamed;

import java.awt.CardLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Switches to the list card and opens its view
 */
final class ConveyorListReturnListener extends MouseAdapter{

	ConveyorListReturnListener(ConveyorView pt){
		panel = pt;
	}

	private ConveyorView panel;

	@Override
	public final void mousePressed(MouseEvent event){
		((CardLayout) panel.cards.getLayout()).show(panel.cards,
				PanelMode.LIST.name());
		// openView reloads the list and resets the button state after the card is shown.
		panel.listPanel.openView();
	}

}
