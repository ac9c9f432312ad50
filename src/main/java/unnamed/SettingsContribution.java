package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.util.Timer;

public final class SettingsContribution implements InstallationNodeContribution{

	final SettingsView panel;
	/** One daemon thread for the check after each open */
	private final Timer timer = new Timer(true);

	public SettingsContribution(SettingsView panel){
		this.panel = panel;
	}

	@Override
	public final void openView(){
		boolean value = InstallationRegistry.isEnabled();
		panel.enableSwitch.setSelected(value);
		value = InstallationRegistry.isAutoContinue();
		panel.autoContinueSwitch.setSelected(value);
		// NoLicenseNoticeTask runs once after 100 ms on the timer's thread, not Swing's event thread.
		timer.schedule(new NoLicenseNoticeTask(this), 100L);
	}

	@Override
	public final void closeView(){
	}

	public static boolean hasPlayLicense(){
		return InstallationRegistry.daemonService().daemon.hasPlayLicense();
	}

	public static boolean hasLicense(){
		return InstallationRegistry.daemonService().daemon.hasLicense();
	}

	public final void generateScript(ScriptWriter writer){
	}

}
