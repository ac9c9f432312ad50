/*
 * Forwards the installation node's view opening and closing to the contribution of the tab that
 * InstallationTabsView has selected, and writes no script.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

public final class InstallationTabsContribution implements InstallationNodeContribution{

	private final InstallationTabsView panel;

	public InstallationTabsContribution(InstallationTabsView panel){
		this.panel = panel;
	}

	/**
	 * Both view calls go to whatever panel.selectedContribution() returns at that moment.
	 */
	@Override
	public final void openView(){
		// The panel must have run buildUI first, since selectedContribution() reads the tab array
		// that buildUI fills.
		panel.selectedContribution().openView();
	}

	@Override
	public final void closeView(){
		panel.selectedContribution().closeView();
	}

	public final void generateScript(ScriptWriter writer){
	}

}
