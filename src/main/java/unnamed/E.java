package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.util.Timer;

import javax.swing.JOptionPane;

public class E implements InstallationNodeContribution {

	final H owner;
	final long trackerKey;
	double[] savedValues = new double[6];
	/** One daemon thread for the check after each open */
	private final Timer timer = new Timer(true);

	public E(final H owner, final long key) {
		this.owner = owner;
		this.trackerKey  = key;
	}

	@Override
	public void openView() {

		loadState();
		// OpenVrStatusTask checks the stored value after 50 ms on the timer's thread, not the Swing
		// thread.
		timer.schedule(new F(this), 50);
	}

	private void loadState() {
		
		final TrackerItem base = (TrackerItem) coN.license(ItemType.TRACKER).findByTime(trackerKey);
		
		owner.license(base.if__4);
		owner.new__2(base.this__2);
		savedValues = base.poseValues;
	}

	@Override
	public void closeView() {

	
		final TrackerItem base = (TrackerItem) coN.license(ItemType.TRACKER).findByTime(trackerKey);
			
		// The array test is by identity, so only a different savedValues array object counts as a
		// change.
		if (!base.if__4.equals(owner.keyField.getText()) || base.this__2 != owner.slider.getValue()  || (base.poseValues != savedValues)) {
			final int confirmation = JOptionPane.showConfirmDialog(null, Z.Com2(),
					Z.cOm2(), JOptionPane.YES_NO_OPTION);

			// Yes saves; any other answer, including closing the dialog, reloads the
			// stored values.
			if (confirmation == JOptionPane.YES_OPTION) {				
			
				volatile__2();
			}
			else {
				loadState();	
			}
		}
	}
	
	public void volatile__2() {
		
		final TrackerItem base = (TrackerItem) coN.license(ItemType.TRACKER).findByTime(trackerKey);

		base.if__4  = owner.keyField.getText();
		base.this__2 = owner.slider.getValue();
		base.poseValues  = savedValues;
		
		coN.Executable.License(base);		
	}

	@Override
	public void generateScript(ScriptWriter writer) {
	}
}
