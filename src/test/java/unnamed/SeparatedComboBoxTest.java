package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The combo box with separator rows (SeparatedComboBox), as the joystick mapping uses it: the index callers see
 * counts only the real items, and a separator cannot stay selected.
 */
public class SeparatedComboBoxTest {

	private static SeparatedComboBox combo(String... items) {
		SeparatedComboBox combo = new SeparatedComboBox();
		for (String item : items) {
			combo.addItem(item);
		}
		return combo;
	}

	@Test
	public void logicalIndexSkipsTheSeparators() {
		// Rows: server, sep, in0, in1, sep, in16 (as the input combo is built).
		SeparatedComboBox combo = combo("server", "in0", "in1", "in16");
		combo.addSeparator(1);
		combo.addSeparator(4);
		assertEquals(6, combo.getItemCount());

		combo.setLogicalIndex(3);
		assertEquals("in16", combo.getSelectedItem());
		assertEquals(3, combo.getLogicalIndex());

		combo.setLogicalIndex(0);
		assertEquals("server", combo.getSelectedItem());
		assertEquals(0, combo.getLogicalIndex());

		combo.setSelectedIndex(3);
		assertEquals("in1", combo.getSelectedItem());
		assertEquals(2, combo.getLogicalIndex());

		combo.setLogicalIndex(-1);
		assertEquals(-1, combo.getSelectedIndex());
	}

	@Test
	public void selectingASeparatorMovesToTheRowAbove() {
		SeparatedComboBox combo = combo("a", "b", "c");
		combo.addSeparator(2);
		combo.setSelectedIndex(2);
		assertEquals("b", combo.getSelectedItem());

		SeparatedComboBox top = combo("a");
		top.addSeparator(0);
		top.setSelectedIndex(0);
		assertEquals(-1, top.getSelectedIndex());
	}
}
