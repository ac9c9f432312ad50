/*
 * Forwards openView and closeView to the contribution of the tab currently selected in
 * TabbedNodeView and generates no script. It needs that view's buildUI to have run first.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

public final class SelectedTabContribution implements InstallationNodeContribution {

	private final TabbedNodeView view;

	public SelectedTabContribution(final TabbedNodeView theNodeView) {
		this.view = theNodeView;
	}

	@Override
	public void openView() {
		view.selectedContribution().openView();
	}

	@Override
	public void closeView() {
		view.selectedContribution().closeView();
	}

	@Override
	public void generateScript(final ScriptWriter arg0) {}
}
