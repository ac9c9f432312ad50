package unnamed;

import java.text.DecimalFormat;

/**
 * Takes a number typed into one field of a PoseInputPanel.
 */
final class FieldValueListener implements ValueListener {
	private final PoseInputPanel panel;
	private final int index;

	FieldValueListener(PoseInputPanel panel, int index) {
		this.panel = panel;
		this.index = index;
	}

	@Override
	public final void valueChanged(double value) {
		panel.rawValues[index] = value;
		((NumericField) panel.fields.get(index)).setText(new DecimalFormat("0.00").format(value));
	}
}
