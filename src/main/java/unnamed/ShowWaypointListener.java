package unnamed;

import java.awt.CardLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Pressing the position label shows the waypoint card with the calibration's current value.
 * ReferenceFrameContribution.openView later clears that value with null.
 */
final class ShowWaypointListener extends MouseAdapter {
	private ReferenceFrameView view;

	ShowWaypointListener(final ReferenceFrameView view) {
		this.view = view;
	}

	/* === Override: MouseAdapter === */
	@Override
	public final void mousePressed(final MouseEvent e) {
		/* === Show Waypoint Editor === */
		((CardLayout) this.view.cards.getLayout()).show(this.view.cards,
				ReferenceFrameCard.WAYPOINT.name());

		/* === Update view === */
		this.view.waypoint.load(this.view.calibration.current);
	}
}
