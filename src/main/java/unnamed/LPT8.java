package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens the mapping dialog of the selected pattern.
 */
final class LPT8 extends MouseAdapter {
	private final lpT8 panel;

	LPT8(lpT8 panel) {
		this.panel = panel;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		if (!panel.License.isEnabled())
			return;
		panel.license_5.show();
	}
}
