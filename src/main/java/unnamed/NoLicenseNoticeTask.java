/*
 * Timer task that shows the contribution's no-license label when no license of either kind is
 * held.
 */
package unnamed;

import java.util.TimerTask;

import javax.swing.SwingUtilities;

final class NoLicenseNoticeTask extends TimerTask{

	NoLicenseNoticeTask(SettingsContribution q){
		contribution = q;
	}

	private SettingsContribution contribution;

	@Override
	public final void run(){
		// Both license checks must fail and the root panel must be on screen.
		if (!SettingsContribution.hasPlayLicense() && !SettingsContribution.hasLicense() && contribution.panel.rootPanel.isShowing()){
			// shown on the Swing event thread
			SwingUtilities.invokeLater(contribution.panel.noLicenseLabel::show);
		}
	}

}
