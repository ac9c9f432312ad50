/*
 * Saves the settings of the tracker contribution currently shown in the DeviceNodeView, choosing
 * the save call by its runtime class; any other class is ignored.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TrackerSaveListener extends MouseAdapter{

	TrackerSaveListener(DeviceNodeView l){
		panel = l;
	}

	private DeviceNodeView panel;

	public final void mousePressed(MouseEvent e){
		// The casts below call currentContribution() again, so they rely on it returning the same
		// object as here.
		Class c = panel.currentContribution().getClass();
		// Exact class match, so subclasses of OpenVrContribution, PoseTrackerContribution or
		// ForceTorqueContribution get no call.
		if (OpenVrContribution.class.equals(c)){
			((OpenVrContribution) panel.currentContribution()).save();
		}
		else if (PoseTrackerContribution.class.equals(c)){
			((PoseTrackerContribution) panel.currentContribution()).save();
		}
		else if (ForceTorqueContribution.class.equals(c)){
			((ForceTorqueContribution) panel.currentContribution()).save();
		}
	}

}
