/*
 * Mouse handler bound to one ToolbarButton of a TrackTeachView: on each click it checks that the
 * button is enabled, then runs the matching static TrackTeachView action on the view, or for RESET
 * refreshes both panels.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Runs one toolbar action of the trajectory manager.
 */
final class TrajectoryToolbarListener extends MouseAdapter {
	private final TrackTeachView view;
	private final ToolbarButton option;

	TrajectoryToolbarListener(TrackTeachView view, ToolbarButton option) {
		this.view = view;
		this.option = option;
	}

	@Override
	public final void mouseClicked(MouseEvent event) {
		// Listeners still fire on a disabled button.
		if (!view.actionPanel.getButton(option).isEnabled())
			return;
		switch (option) {
		case RENAME:
			TrackTeachView.renameSelected(view);
			break;
		case COPY:
			TrackTeachView.copySelected(view);
			break;
		case DELETE:
			TrackTeachView.deleteSelected(view);
			break;
		case EXPORT:
			TrackTeachView.exportSelected(view);
			break;
		case IMPORT:
			TrackTeachView.importTrajectories(view);
			break;
		case RESET:
			view.teachPanel.refresh();
			view.trackPanel.refresh();
			break;
		// Any option without a case here does nothing on click.
		default:
			break;
		}
	}
}
