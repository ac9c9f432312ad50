package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.util.Timer;

public final class Q implements InstallationNodeContribution{

	final S panel;

	public Q(S panel){
		this.panel = panel;
	}

	@Override
	public final void openView(){
		boolean value = coN.catch__2();
		panel.License.setSelected(value);
		value = coN.class__2();
		panel.daemon.setSelected(value);
		// Each open starts a new Timer; R runs once after 100 ms on that timer's thread, not
		// Swing's event thread.
		new Timer().schedule(new R(this), 100L);
	}

	@Override
	public final void closeView(){
	}

	public static boolean import__2(){
		return coN.license_2().license_3.int__2();
	}

	public static boolean native__2(){
		return coN.license_2().license_3.for__2();
	}

	public final void generateScript(ScriptWriter writer){
	}

}
