package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Drops the edits and shows the stored outputs mask again.
 */
final class e extends MouseAdapter {
	private final c view;

	e(c view) {
		this.view = view;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		if (!view.root.isEnabled())
			return;
		view.summary.DaemonService(coN.Daemon());
	}
}
