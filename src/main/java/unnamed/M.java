package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class M extends MouseAdapter{

	M(L l){
		panel = l;
	}

	private L panel;

	public final void mouseClicked(MouseEvent e){
		// TrackerListSelectionListener clears infoAvailable for the pose tracker, so clicks then do nothing.
		if (panel.native__2){
			panel.license_4.show();
		}
	}

}
