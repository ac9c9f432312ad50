package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

import javax.swing.JOptionPane;

/**
 * Contribution of the force-torque card: address, samples and the sensor offset of one stored
 * tracker. The offset is kept in metres and radians.
 */
public final class ForceTorqueContribution implements InstallationNodeContribution {
	final ForceTorqueView view;
	final long trackerKey;

	public ForceTorqueContribution(ForceTorqueView view, long key) {
		this.view = view;
		this.trackerKey = key;
	}

	@Override
	public final void openView() {
		TrackerItem base = (TrackerItem) InstallationRegistry.trackers.findByTime(trackerKey);
		view.setAddress(base.ipAddress);
		view.setSmoothing(base.samples);
		view.showSensorPosition(base.poseValues);
	}

	@Override
	public final void closeView() {
		TrackerItem base = (TrackerItem) InstallationRegistry.trackers.findByTime(trackerKey);
		double[] offset = offset();
		boolean changed = !base.ipAddress.equals(view.addressField.getText()) || base.samples != view.smoothingSlider.getValue();
		for (int i = 0; i < 6; i++)
			changed |= Math.abs(offset[i] - base.poseValues[i]) > 1e-6;
		// A change is saved only on yes; any other answer shows the stored values again.
		if (changed) {
			if (JOptionPane.showConfirmDialog(null, Z.saveChangesMessage(), Z.saveChangesTitle(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
				save();
			else
				openView();
		}
	}

	// The view gives millimetres and radians.
	private double[] offset() {
		double[] values = view.getSensorPosition();
		for (int i = 0; i < 3; i++)
			values[i] /= 1000.0;
		return values;
	}

	public final void save() {
		TrackerItem base = (TrackerItem) InstallationRegistry.trackers.findByTime(trackerKey);
		base.ipAddress = view.addressField.getText();
		base.samples = view.smoothingSlider.getValue();
		base.poseValues = offset();
		InstallationRegistry.trackers.addOrReplace(base);
	}

	@Override
	public final void generateScript(ScriptWriter writer) {
	}
}
