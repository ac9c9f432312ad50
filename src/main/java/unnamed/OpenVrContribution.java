/*
 * Installation contribution for one tracker item, found in the tracker store by its time key.
 * openView copies the item's endpoint, sample count and pose array into the view and schedules a
 * status check. closeView compares the view with the stored item and asks whether to save or
 * reload. save writes the view's values back through InstallationRegistry.trackers. No script is
 * generated.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.util.Timer;

import javax.swing.JOptionPane;

public class OpenVrContribution implements InstallationNodeContribution {

	final OpenVrView view;
	final long trackerKey;
	/**
	 * Refers to the pose array taken from the stored item by loadState; save writes this reference
	 * back.
	 */
	double[] savedValues = new double[6];
	/** One daemon thread for the check after each open */
	private final Timer timer = new Timer(true);

	public OpenVrContribution(final OpenVrView owner, final long key) {
		this.view = owner;
		this.trackerKey  = key;
	}

	@Override
	public void openView() {

		loadState();
		// OpenVrStatusTask checks the stored value after 50 ms on the timer's thread, not the Swing
		// thread.
		timer.schedule(new OpenVrStatusTask(this), 50);
	}

	private void loadState() {
		
		// The item is fetched again by trackerKey in each method rather than kept between calls.
		final TrackerItem base = (TrackerItem) InstallationRegistry.itemStore(ItemType.TRACKER).findByTime(trackerKey);
		
		view.setKeyText(base.ipAddress);
		view.setSamples(base.samples);
		savedValues = base.poseValues;
	}

	@Override
	public void closeView() {

	
		final TrackerItem base = (TrackerItem) InstallationRegistry.itemStore(ItemType.TRACKER).findByTime(trackerKey);
			
		// Pose values are compared by reference, so only a different array counts as a change, not
		// altered contents of the same array.
		if (!base.ipAddress.equals(view.keyField.getText()) || base.samples != view.slider.getValue()  || (base.poseValues != savedValues)) {
			final int confirmation = JOptionPane.showConfirmDialog(null, Z.saveChangesMessage(),
					Z.saveChangesTitle(), JOptionPane.YES_NO_OPTION);

			// Yes saves; any other answer, including closing the dialog, reloads the
			// stored values.
			if (confirmation == JOptionPane.YES_OPTION) {				
			
				save();
			}
			else {
				loadState();	
			}
		}
	}
	
	public void save() {
		
		final TrackerItem base = (TrackerItem) InstallationRegistry.itemStore(ItemType.TRACKER).findByTime(trackerKey);

		// Writes the view's endpoint and slider value and the held pose array, then stores the
		// item with addOrReplace.
		base.ipAddress  = view.keyField.getText();
		base.samples = view.slider.getValue();
		base.poseValues  = savedValues;
		
		InstallationRegistry.trackers.addOrReplace(base);		
	}

	@Override
	public void generateScript(ScriptWriter writer) {
	}
}
