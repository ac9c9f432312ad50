package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TrackerInfoIconListener extends MouseAdapter{

	TrackerInfoIconListener(DeviceNodeView l){
		panel = l;
	}

	private DeviceNodeView panel;

	public final void mouseClicked(MouseEvent e){
		// TrackerListSelectionListener clears infoAvailable for the pose tracker, so clicks then do nothing.
		if (panel.infoAvailable){
			panel.infoPopup.show();
		}
	}

}
