package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens the keyboard to edit the tracker address when the address field is pressed.
 */
final class TrackerMouseListener
		extends MouseAdapter {
	/**
	 * View containing the address field.
	 */
	private TrackerPanelView	License;

	/**
	 * Instantiate this observer.
	 *
	 * @param input UI referenced to register this listener to.
	 */
	TrackerMouseListener(final TrackerPanelView input) {
		this.License = input;
	}

	@Override
	public final void mousePressed(final MouseEvent event) {
		// Presses on a disabled field are ignored, so no keyboard opens.
		if (!this.License.license.isEnabled()) {
			return;
		}
		
		// The installation is read at press time, so it is the one set by the latest buildUI.
		final s install = this.License.License_2;
		aL.License(this.License.license, this.License.license.getText(),
				new TrackerKeyboardCallback(install));
	}
}
