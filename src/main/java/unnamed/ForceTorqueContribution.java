package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

import javax.swing.JOptionPane;

/**
 * Contribution of the force-torque card: address, samples and the sensor offset of one stored
 * tracker. The offset is kept in metres and radians.
 */
public final class ForceTorqueContribution implements InstallationNodeContribution {
	final A view;
	final long trackerKey;

	public ForceTorqueContribution(A view, long key) {
		this.view = view;
		this.trackerKey = key;
	}

	@Override
	public final void openView() {
		TrackerItem base = (TrackerItem) InstallationRegistry.trackers.findByTime(trackerKey);
		view.license(base.if__4);
		view.new__2(base.this__2);
		view.Valid(base.poseValues);
	}

	@Override
	public final void closeView() {
		TrackerItem base = (TrackerItem) InstallationRegistry.trackers.findByTime(trackerKey);
		double[] offset = offset();
		boolean changed = !base.if__4.equals(view.license.getText()) || base.this__2 != view.License_3.getValue();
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
		double[] values = view.daemon();
		for (int i = 0; i < 3; i++)
			values[i] /= 1000.0;
		return values;
	}

	public final void save() {
		TrackerItem base = (TrackerItem) InstallationRegistry.trackers.findByTime(trackerKey);
		base.if__4 = view.license.getText();
		base.this__2 = view.License_3.getValue();
		base.poseValues = offset();
		InstallationRegistry.trackers.License(base);
	}

	@Override
	public final void generateScript(ScriptWriter writer) {
	}
}
