package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

/**
 * Forwards open and close to a device card's contribution and writes no script of its own.
 */
public final class DeviceNodeContribution implements InstallationNodeContribution {

	private final DeviceNodeView view;

	public DeviceNodeContribution(DeviceNodeView view) {
		this.view = view;
	}

	@Override
	public void openView() {
		// The globally selected device takes precedence over the list selection. currentContribution
		// returns null when no card name matches either.
		if(view.selectedContribution() != null) {
			view.selectedContribution().openView();
		} else if (view.currentContribution() != null) {
			view.currentContribution().openView();
		}
	}

	@Override
	public void closeView() {
		// currentContribution returns null when no card name matches, hence the check.
		if (view.currentContribution() != null) {
			view.currentContribution().closeView();
		}
	}

	@Override
	public void generateScript(ScriptWriter writer) {
	}
}
