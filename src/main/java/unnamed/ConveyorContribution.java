package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.awt.CardLayout;

/**
 * Contribution of the conveyor tab: it opens on the list card.
 */
public final class ConveyorContribution implements InstallationNodeContribution {
	private final ConveyorView view;

	public ConveyorContribution(ConveyorView view) {
		this.view = view;
	}

	@Override
	public final void openView() {
		// Coming back from a robot move keeps the edit card, once.
		if (view.editPanel.dirty) {
			view.editPanel.dirty = false;
			return;
		}
		((CardLayout) view.cards.getLayout()).show(view.cards, PanelMode.LIST.name());
		view.listPanel.openView();
	}

	@Override
	public final void closeView() {
	}

	@Override
	public final void generateScript(ScriptWriter writer) {
	}
}
