package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The combo box with separator rows (aV), as the joystick mapping uses it: the index callers see
 * counts only the real items, and a separator cannot stay selected.
 */
public class SeparatedComboBoxTest {

	private static aV combo(String... items) {
		aV combo = new aV();
		for (String item : items) {
			combo.addItem(item);
		}
		return combo;
	}

	@Test
	public void logicalIndexSkipsTheSeparators() {
		// Rows: server, sep, in0, in1, sep, in16 (as the input combo is built).
		aV combo = combo("server", "in0", "in1", "in16");
		combo.try__2(1);
		combo.try__2(4);
		assertEquals(6, combo.getItemCount());

		combo.byte__2(3);
		assertEquals("in16", combo.getSelectedItem());
		assertEquals(3, combo.new__2());

		combo.byte__2(0);
		assertEquals("server", combo.getSelectedItem());
		assertEquals(0, combo.new__2());

		combo.setSelectedIndex(3);
		assertEquals("in1", combo.getSelectedItem());
		assertEquals(2, combo.new__2());

		combo.byte__2(-1);
		assertEquals(-1, combo.getSelectedIndex());
	}

	@Test
	public void selectingASeparatorMovesToTheRowAbove() {
		aV combo = combo("a", "b", "c");
		combo.try__2(2);
		combo.setSelectedIndex(2);
		assertEquals("b", combo.getSelectedItem());

		aV top = combo("a");
		top.try__2(0);
		top.setSelectedIndex(0);
		assertEquals(-1, top.getSelectedIndex());
	}
}
