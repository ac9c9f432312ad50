package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

import javax.swing.JOptionPane;

/**
 * Contribution of the pose tracker card: address, samples and hemisphere of one stored tracker.
 */
public final class s implements InstallationNodeContribution {
	final TrackerPanelView license;
	final long trackerKey;

	public s(TrackerPanelView view, long key) {
		this.license = view;
		this.trackerKey = key;
	}

	@Override
	public final void openView() {
		TrackerItem base = (TrackerItem) coN.Executable.findByTime(trackerKey);
		license.license(base.if__4);
		license.new__2(base.this__2);
		license.Valid(base.do__2);
	}

	@Override
	public final void closeView() {
		TrackerItem base = (TrackerItem) coN.Executable.findByTime(trackerKey);
		// A change is saved only on yes; any other answer shows the stored values again.
		if (!base.if__4.equals(license.license.getText()) || base.this__2 != license.License_3.getValue()
				|| !license.COM1().equals(base.do__2)) {
			if (JOptionPane.showConfirmDialog(null, Z.Com2(), Z.cOm2(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
				volatile__2();
			else
				openView();
		}
	}

	public final void volatile__2() {
		TrackerItem base = (TrackerItem) coN.Executable.findByTime(trackerKey);
		base.if__4 = license.license.getText();
		base.this__2 = license.License_3.getValue();
		base.do__2 = license.COM1();
		coN.Executable.License(base);
	}

	@Override
	public final void generateScript(ScriptWriter writer) {
	}
}
