package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Drops the edits and shows the stored outputs mask again.
 */
final class OutputsResetListener extends MouseAdapter {
	private final OutputsView view;

	OutputsResetListener(OutputsView view) {
		this.view = view;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		if (!view.root.isEnabled())
			return;
		view.summary.showBits(InstallationRegistry.enabledOutputs());
	}
}
