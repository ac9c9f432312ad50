/*
 * Keeps the reference frame node's view in step with its two cards: opening it normally resets to
 * the calibration card, and closing it offers to save calibration edits. The view's waypoint and
 * calibration parts carry the shared state.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.awt.CardLayout;

import javax.swing.JOptionPane;

public final class ReferenceFrameContribution implements InstallationNodeContribution {
	private final ReferenceFrameView view;

	public ReferenceFrameContribution(final ReferenceFrameView view) {
		this.view = view;
	}

	@Override
	public final void openView() {
		// A set changed flag leaves the waypoint card showing and is cleared, so the next openView
		// without a change goes back to calibration.
		if (this.view.waypoint.changed) {
			this.view.waypoint.changed = false;

		} else {
			((CardLayout) this.view.cards.getLayout()).show(this.view.cards,
					ReferenceFrameCard.CALIBRATION.name());

			/* === Update calibration view === */
			this.view.calibration.openView();

			/* === Clear waypoint target === */
			this.view.waypoint.load(null);
		}
	}

	public final void generateScript(final ScriptWriter writer) {
	}

	@Override
	public final void closeView() {
		// If there are changes to save
		if (this.view.calibration.hasChanges()) {
			// Prompt user
			if (JOptionPane.showConfirmDialog(null,
					"Do you wish to save your changes?", "Save",
					JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				// Save changes
				this.view.calibration.saveChanges();
			}
		}
	}
}
