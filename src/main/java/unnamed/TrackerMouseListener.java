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
	private TrackerPanelView	view;

	/**
	 * Instantiate this observer.
	 *
	 * @param input UI referenced to register this listener to.
	 */
	TrackerMouseListener(final TrackerPanelView input) {
		this.view = input;
	}

	@Override
	public final void mousePressed(final MouseEvent event) {
		// Presses on a disabled field are ignored, so no keyboard opens.
		if (!this.view.addressField.isEnabled()) {
			return;
		}
		
		// The installation is read at press time, so it is the one set by the latest buildUI.
		final PoseTrackerContribution contribution = this.view.contribution;
		KeyboardInputs.showIpAddress(this.view.addressField, this.view.addressField.getText(),
				new TrackerKeyboardCallback(contribution));
	}
}
