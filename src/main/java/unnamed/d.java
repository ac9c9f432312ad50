package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Saves the edited outputs mask.
 */
final class d extends MouseAdapter {
	private final c view;

	d(c view) {
		this.view = view;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		if (!view.root.isEnabled())
			return;
		coN.daemon(view.summary.interface__2);
	}
}
