/*
 * Writes the view's edited output bit set to the installation registry on each mouse press, unless
 * the view's root panel is disabled.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Saves the edited outputs mask.
 */
final class OutputsSaveListener extends MouseAdapter {
	private final OutputsView view;

	OutputsSaveListener(OutputsView view) {
		this.view = view;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		if (!view.root.isEnabled())
			return;
		// Once stored, the bits match the registry, so the contribution's closeView finds no
		// difference and skips its save prompt.
		InstallationRegistry.setEnabledOutputs(view.summary.outputBits);
	}
}
