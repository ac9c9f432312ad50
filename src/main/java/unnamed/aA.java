package unnamed;

import java.text.DecimalFormat;

/**
 * Takes a number typed into one field of an ax panel.
 */
final class aA implements ValueListener {
	private final ax panel;
	private final int index;

	aA(ax panel, int index) {
		this.panel = panel;
		this.index = index;
	}

	@Override
	public final void valueChanged(double value) {
		panel.char__3[index] = value;
		((bc) panel.if__2.get(index)).setText(new DecimalFormat("0.00").format(value));
	}
}
