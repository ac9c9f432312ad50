package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.util.Timer;

public final class Q implements InstallationNodeContribution{

	final S panel;
	/** One daemon thread for the check after each open */
	private final Timer timer = new Timer(true);

	public Q(S panel){
		this.panel = panel;
	}

	@Override
	public final void openView(){
		boolean value = coN.catch__2();
		panel.License.setSelected(value);
		value = coN.class__2();
		panel.daemon.setSelected(value);
		// NoLicenseNoticeTask runs once after 100 ms on the timer's thread, not Swing's event thread.
		timer.schedule(new R(this), 100L);
	}

	@Override
	public final void closeView(){
	}

	public static boolean import__2(){
		return coN.license_2().daemon.hasPlayLicense();
	}

	public static boolean native__2(){
		return coN.license_2().daemon.hasLicense();
	}

	public final void generateScript(ScriptWriter writer){
	}

}
