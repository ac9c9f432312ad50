package unnamed;

import java.awt.CardLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Switches to the list card and opens its view
 */
final class Lpt8 extends MouseAdapter{

	Lpt8(lPT7 pt){
		panel = pt;
	}

	private lPT7 panel;

	@Override
	public final void mousePressed(MouseEvent event){
		((CardLayout) panel.cards.getLayout()).show(panel.cards,
				PanelMode.LIST.name());
		panel.listPanel.openView();
	}

}
