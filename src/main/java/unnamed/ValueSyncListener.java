package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Copies license_3's value into the object from license_4 on every action. The cast fails if get()
 * returns another type.
 */
final class ValueSyncListener implements ActionListener {
	private Com9 source;

	ValueSyncListener(final Com9 source) {
		this.source = source;
	}

	@Override
	public final void actionPerformed(final ActionEvent arg0) {
		((COm8) this.source.license_4.get()).long__2 = this.source.license_3
				.license();
	}
}
