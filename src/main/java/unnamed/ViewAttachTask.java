package unnamed;

import java.util.TimerTask;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Puts a built node view into the panel the pendant gave for it, on the Swing event thread.
 */
final class ViewAttachTask extends TimerTask {
	private final JPanel panel;
	private final JPanel view;

	ViewAttachTask(JPanel panel, JPanel view) {
		this.panel = panel;
		this.view = view;
	}

	@Override
	public final void run() {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				panel.add(view);
				panel.revalidate();
				panel.repaint();
			}
		});
	}
}
