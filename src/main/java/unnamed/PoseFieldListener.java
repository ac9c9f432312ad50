package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Drops the taught positions.
 */
final class PoseFieldListener extends MouseAdapter {
	private final p panel;

	PoseFieldListener(p panel) {
		this.panel = panel;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		for (int i = 0; i < panel.license_3.poses.size(); i++)
			panel.license_3.setPose(i, null);
	}
}
