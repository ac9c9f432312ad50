package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

public final class LpT5 implements InstallationNodeContribution{

	private final lPT5 panel;

	public LpT5(lPT5 panel){
		this.panel = panel;
	}

	/**
	 * Both view calls go to whatever panel.selectedContribution() returns at that moment.
	 */
	@Override
	public final void openView(){
		panel.license().openView();
	}

	@Override
	public final void closeView(){
		panel.license().closeView();
	}

	public final void generateScript(ScriptWriter writer){
	}

}
