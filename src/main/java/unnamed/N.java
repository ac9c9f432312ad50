package unnamed;

import java.awt.CardLayout;
import java.util.ArrayList;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import galneza.nptmimic.ResourceClasses.Illustrations.MimicInstallationImage;

final class N implements ListSelectionListener{

	N(L l){
		panel = l;
	}

	private L panel;

	public final void valueChanged(ListSelectionEvent event){
		// A cleared selection opens nothing.
		if (event.getValueIsAdjusting() || panel.license_2.license.getSelectedValue() == null){
			return;
		}
		String selected = ((StoredItem) panel.license_2.license.getSelectedValue()).getName();
		int index = panel.license_2.license.getSelectedIndex();
		// The end of the event range that is not the new index is the row just left.
		int other = (index == event.getFirstIndex() ? event.getLastIndex() : event
				.getFirstIndex());
		String previous = ((StoredItem) panel.license_2.license.license.getElementAt(other)).getName();

		// Only a different entry is closed, and only the first entry whose name matches.
		if (!selected.equals(previous) && other >= 0){
			for (aw elem : (ArrayList<aw>) panel.License){
				if (elem.goto__2.equals(previous)){
					elem.license_2.closeView();
					break;
				}
			}
		}
		// Only the first entry with the selected name is opened.
		for (aw elem : (ArrayList<aw>) panel.License){
			if (elem.goto__2.equals(selected)){
				elem.license_2.openView();
				// Specific changes to images
				if (elem.goto__2.equals(int_.POSE_TRACKER.toString())){
					// No image to show for the pose tracker
					panel.native__2 = false;
				}
				else if (elem.goto__2.equals(int_.FORCE_TORQUE.toString())){
					// With infoPopup null the image is skipped but infoAvailable is still set; entries
					// other than these three leave infoAvailable as it was.
					if (panel.license_4 != null){
						panel.license_4.if__2("images/installation/FT_cal.gif");
					}
					panel.native__2 = true;
				}
				else if (elem.goto__2.equals(int_.OPEN_VR.toString())){
					if (panel.license_4 != null){
						panel.license_4.if__2(MimicInstallationImage.IR_ALIGN
								.license_2);
					}
					panel.native__2 = true;
				}
				break;
			}
		}
		((CardLayout) panel.cardPanel.getLayout()).show(panel.cardPanel,
				selected);
	}

}
