package unnamed;

import java.text.DecimalFormat;

/**
 * Takes a number typed into one field of an ax panel.
 */
final class aA implements ValueListener {
	private final PoseInputPanel panel;
	private final int index;

	aA(PoseInputPanel panel, int index) {
		this.panel = panel;
		this.index = index;
	}

	@Override
	public final void valueChanged(double value) {
		panel.rawValues[index] = value;
		((bc) panel.fields.get(index)).setText(new DecimalFormat("0.00").format(value));
	}
}
