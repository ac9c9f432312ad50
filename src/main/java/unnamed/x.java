package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

import javax.swing.JOptionPane;

/**
 * Contribution of the force-torque card: address, samples and the sensor offset of one stored
 * tracker. The offset is kept in metres and radians.
 */
public final class x implements InstallationNodeContribution {
	final A license;
	final long trackerKey;

	public x(A view, long key) {
		this.license = view;
		this.trackerKey = key;
	}

	@Override
	public final void openView() {
		TrackerItem base = (TrackerItem) coN.Executable.findByTime(trackerKey);
		license.license(base.if__4);
		license.new__2(base.this__2);
		license.Valid(base.poseValues);
	}

	@Override
	public final void closeView() {
		TrackerItem base = (TrackerItem) coN.Executable.findByTime(trackerKey);
		double[] offset = offset();
		boolean changed = !base.if__4.equals(license.license.getText()) || base.this__2 != license.License_3.getValue();
		for (int i = 0; i < 6; i++)
			changed |= Math.abs(offset[i] - base.poseValues[i]) > 1e-6;
		// A change is saved only on yes; any other answer shows the stored values again.
		if (changed) {
			if (JOptionPane.showConfirmDialog(null, Z.Com2(), Z.cOm2(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
				volatile__2();
			else
				openView();
		}
	}

	// The view gives millimetres and radians.
	private double[] offset() {
		double[] values = license.daemon();
		for (int i = 0; i < 3; i++)
			values[i] /= 1000.0;
		return values;
	}

	public final void volatile__2() {
		TrackerItem base = (TrackerItem) coN.Executable.findByTime(trackerKey);
		base.if__4 = license.license.getText();
		base.this__2 = license.License_3.getValue();
		base.poseValues = offset();
		coN.Executable.License(base);
	}

	@Override
	public final void generateScript(ScriptWriter writer) {
	}
}
