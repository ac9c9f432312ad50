/*
 * Installation contribution for the trajectories tab. Opening the view refreshes the teach list
 * and then the track list; closing does nothing, and no script is generated.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

public final class TrackTeachContribution implements InstallationNodeContribution {

	private final TrackTeachView view;

	public TrackTeachContribution(final TrackTeachView trackTeachView) {
		this.view = trackTeachView;
	}

	@Override
	public void openView() {
		view.teachPanel.refresh();
		view.trackPanel.refresh();
	}
	@Override
	public void closeView() {}

	@Override
	public void generateScript(final ScriptWriter arg0) {}
}
