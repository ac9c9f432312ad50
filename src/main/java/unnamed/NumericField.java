/*
 * Text field for a number between minimum and maximum; a mouse press opens the keyboard and
 * confirmed values go to listener.
 */
package unnamed;

import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JTextField;

public final class NumericField extends JTextField {

	// ValueListener
	final ValueListener listener;
	private final NumberFormat numberFormat;
	public double minimum;
	public double maximum;

	public NumericField(double min, double max, ValueListener valueListener) {
		super(1);
		numberFormat = NumberFormat.getInstance(de.locale());
		minimum = min;
		maximum = max;
		listener = valueListener;
		addMouseListener(new FieldMouseListener(this, this));
	}

	/**
	 * Text that cannot be parsed, empty text included, yields 0.
	 */
	public final double getValue() {
		double value;
		try {
			value = numberFormat.parse(getText()).doubleValue();
		} catch (ParseException e) {
			value = 0.0D;
		}
		return value;
	}

}
