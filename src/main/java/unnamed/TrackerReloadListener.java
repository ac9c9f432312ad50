package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TrackerReloadListener extends MouseAdapter{

	TrackerReloadListener(DeviceNodeView l){
		panel = l;
	}

	private DeviceNodeView panel;

	public final void mousePressed(MouseEvent event){
		// Opens the view of whatever panel.currentContribution() returns at press time.
		panel.currentContribution().openView();
	}

}
