/*
 * Shows and edits one stored tracker's address, sample count and hemisphere in a TrackerPanelView.
 * Each method looks the tracker up afresh in InstallationRegistry.trackers by trackerKey, so the
 * view holds only copies of the stored values. openView fills the view from the item, closeView
 * compares the view with the item and asks whether to save, and save writes the view's values back
 * before passing the item to addOrReplace.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

import javax.swing.JOptionPane;

/**
 * Contribution of the pose tracker card: address, samples and hemisphere of one stored tracker.
 */
public final class PoseTrackerContribution implements InstallationNodeContribution {
	final TrackerPanelView view;
	final long trackerKey;

	public PoseTrackerContribution(TrackerPanelView view, long key) {
		this.view = view;
		this.trackerKey = key;
	}

	@Override
	public final void openView() {
		TrackerItem base = (TrackerItem) InstallationRegistry.trackers.findByTime(trackerKey);
		view.setAddress(base.ipAddress);
		view.setSamples(base.samples);
		view.selectHemisphere(base.hemisphere);
	}

	@Override
	public final void closeView() {
		TrackerItem base = (TrackerItem) InstallationRegistry.trackers.findByTime(trackerKey);
		// A change is saved only on yes; any other answer shows the stored values again.
		if (!base.ipAddress.equals(view.addressField.getText()) || base.samples != view.slider.getValue()
				|| !view.selectedHemisphere().equals(base.hemisphere)) {
			if (JOptionPane.showConfirmDialog(null, Z.saveChangesMessage(), Z.saveChangesTitle(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
				save();
			else
				openView();
		}
	}

	public final void save() {
		TrackerItem base = (TrackerItem) InstallationRegistry.trackers.findByTime(trackerKey);
		base.ipAddress = view.addressField.getText();
		base.samples = view.slider.getValue();
		base.hemisphere = view.selectedHemisphere();
		InstallationRegistry.trackers.addOrReplace(base);
	}

	/**
	 * Writes nothing into the program script.
	 */
	@Override
	public final void generateScript(ScriptWriter writer) {
	}
}
