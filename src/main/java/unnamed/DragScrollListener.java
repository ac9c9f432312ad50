package unnamed;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

/**
 * Scrolls a list in its scroll pane by dragging over it, as on a touch screen. One instance is
 * registered for both the mouse and the motion events of the list.
 */
final class DragScrollListener extends MouseAdapter {
	private final JList list;
	private int lastY;

	DragScrollListener(JList list) {
		this.list = list;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		lastY = event.getYOnScreen();
	}

	/**
	 * Moves the view by the distance dragged, kept between the top and the bottom of the list.
	 */
	@Override
	public final void mouseDragged(MouseEvent event) {
		JViewport viewport = (JViewport) SwingUtilities.getAncestorOfClass(JViewport.class, list);
		if (viewport == null) {
			return;
		}
		Point position = viewport.getViewPosition();
		int bottom = Math.max(0, list.getHeight() - viewport.getHeight());
		position.y = Math.max(0, Math.min(bottom, position.y + lastY - event.getYOnScreen()));
		viewport.setViewPosition(position);
		lastY = event.getYOnScreen();
	}
}
