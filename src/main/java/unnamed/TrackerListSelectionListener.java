/*
 * Reacts to a settled, non-empty selection in the device list by closing the view of the
 * previously selected entry and opening the selected one. It then sets the info illustration and
 * infoAvailable for that tracker kind, and shows the card of the same name. List items,
 * NodeViewEntry titles and card names are matched by name.
 */
package unnamed;

import java.awt.CardLayout;
import java.util.ArrayList;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import galneza.nptmimic.ResourceClasses.Illustrations.MimicInstallationImage;

final class TrackerListSelectionListener implements ListSelectionListener{

	TrackerListSelectionListener(DeviceNodeView l){
		panel = l;
	}

	private DeviceNodeView panel;

	public final void valueChanged(ListSelectionEvent event){
		// A cleared selection opens nothing.
		if (event.getValueIsAdjusting() || panel.deviceList.license.getSelectedValue() == null){
			return;
		}
		String selected = ((StoredItem) panel.deviceList.license.getSelectedValue()).getName();
		int index = panel.deviceList.license.getSelectedIndex();
		// The event spans the first and last changed rows, and the one that is not selected is
		// taken as the previous row: first 2, last 5, selected 5 gives 2.
		int other = (index == event.getFirstIndex() ? event.getLastIndex() : event
				.getFirstIndex());
		String previous = ((StoredItem) panel.deviceList.license.model.getElementAt(other)).getName();

		// No view is closed when both rows carry the same name.
		if (!selected.equals(previous) && other >= 0){
			for (NodeViewEntry elem : (ArrayList<NodeViewEntry>) panel.cardEntries){
				if (elem.title.equals(previous)){
					elem.contribution.closeView();
					break;
				}
			}
		}
		// Only the first entry with a matching title is opened; the break ends the search.
		for (NodeViewEntry elem : (ArrayList<NodeViewEntry>) panel.cardEntries){
			if (elem.title.equals(selected)){
				elem.contribution.openView();
				// Specific changes to images
				if (elem.title.equals(TrackerDeviceKind.POSE_TRACKER.toString())){
					// No image to show for the pose tracker
					panel.infoAvailable = false;
				}
				else if (elem.title.equals(TrackerDeviceKind.FORCE_TORQUE.toString())){
					// With infoPopup null the image is skipped but infoAvailable is still set; entries
					// other than these three leave infoAvailable as it was.
					if (panel.infoPopup != null){
						panel.infoPopup.setIllustration("images/installation/FT_cal.gif");
					}
					panel.infoAvailable = true;
				}
				else if (elem.title.equals(TrackerDeviceKind.OPEN_VR.toString())){
					if (panel.infoPopup != null){
						panel.infoPopup.setIllustration(MimicInstallationImage.IR_ALIGN
								.path);
					}
					panel.infoAvailable = true;
				}
				break;
			}
		}
		((CardLayout) panel.cardPanel.getLayout()).show(panel.cardPanel,
				selected);
	}

}
