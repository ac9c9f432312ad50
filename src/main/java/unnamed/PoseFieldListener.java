/*
 * Clears every taught position when the panel is pressed, by passing null to the pose grid for
 * each of its rows in turn.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Drops the taught positions.
 */
final class PoseFieldListener extends MouseAdapter {
	private final PoseConfigPanel panel;

	PoseFieldListener(PoseConfigPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		for (int i = 0; i < panel.poseGrid.poses.size(); i++)
			panel.poseGrid.setPose(i, null);
	}
}
