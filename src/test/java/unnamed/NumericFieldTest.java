package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

/**
 * The numeric field made by PanelSwitches.displayNumericField(min, max, listener): the bounds it hands to the
 * keypad, the number it reads from its text in the user's locale, and the value it reports.
 */
public class NumericFieldTest {
	private final Locale before = de.locale;
	private double reported = Double.NaN;

	@After
	public void restoreLocale() {
		de.locale = before;
	}

	@Test
	public void readsItsTextInTheUsersLocaleAndReportsConfirmedValues() {
		de.locale = Locale.GERMANY;
		NumericField field = PanelSwitches.displayNumericField(-360.0, 360.0, new ValueListener() {
			@Override
			public void valueChanged(double value) {
				reported = value;
			}
		});
		assertEquals(-360.0, field.minimum, 0.0);
		assertEquals(360.0, field.maximum, 0.0);

		field.setText("1,5");
		assertEquals(1.5, field.getValue(), 0.0);
		// A number followed by other text reads as the number; no number at all reads as 0.
		field.setText("12 mm");
		assertEquals(12.0, field.getValue(), 0.0);
		field.setText("mm");
		assertEquals(0.0, field.getValue(), 0.0);

		new ValueInputCallback(new FieldMouseListener(field, field)).onOk(Double.valueOf(2.5));
		assertEquals(2.5, reported, 0.0);
	}
}
