package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class KeyFieldListener extends MouseAdapter {

	private H view;

	KeyFieldListener(H view) {
		this.view = view;
	}

	/**
	 * A disabled key field ignores presses. Otherwise the on-screen keyboard opens with the
	 * current text.
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		if (!view.keyField.isEnabled()) {
			return;
		}

		E contribution = view.contribution;
		aL.License(
				view.keyField,
				view.keyField.getText(),
				new G(contribution)
		);
	}
}
