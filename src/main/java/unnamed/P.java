package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class P extends MouseAdapter{

	P(L l){
		panel = l;
	}

	private L panel;

	public final void mousePressed(MouseEvent event){
		// Opens the view of whatever panel.currentContribution() returns at press time.
		panel.license().openView();
	}

}
