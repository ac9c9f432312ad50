package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Copies constraintPanel.axes() into the node from nodeProvider on every action. The cast fails if get()
 * returns another type.
 */
final class TuneAxisListener implements ActionListener {
	private TuneNodeView source;

	TuneAxisListener(final TuneNodeView source) {
		this.source = source;
	}

	@Override
	public final void actionPerformed(final ActionEvent arg0) {
		((TuneNodeContribution) this.source.nodeProvider.get()).axisFlags = this.source.constraintPanel
				.axes();
	}
}
