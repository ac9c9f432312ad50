package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Copies cardHelper.license()'s value into the node from nodeProvider on every action. The cast fails if get()
 * returns another type.
 */
final class lPT1 implements ActionListener {
	private Com9 source;

	lPT1(final Com9 source) {
		this.source = source;
	}

	@Override
	public final void actionPerformed(final ActionEvent arg0) {
		((COm8) this.source.license_4.get()).axisFlags = this.source.cardHelper
				.license();
	}
}
