package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

import org.junit.Test;

/**
 * The grid panel every view is laid out on: how it shares the free space among its cells and
 * sizes what is placed in them.
 */
public class GridPanelTest {

	@Test
	public void flexibleColumnsShareWhatTheFixedOnesLeave() {
		// 300 wide, gap 4, outer edges keep the gap: 300 - 2 * 2 * 4 - 4 - 4 = 276 free.
		GridPanel grid = new GridPanel(300, 100, 4, false);
		grid.setSizes(new int[] { 100, -1, -1 }, new int[] { -1 });
		assertEquals(100, grid.getColumnWidth(0));
		assertEquals(88, grid.getColumnWidth(1));
		assertEquals(88, grid.getColumnWidth(2));
		assertEquals(92, grid.getRowHeight(0));
		// Spans count the gaps between their cells, in either order of the arguments.
		assertEquals(100 + 88 + 88 + 16, grid.getColumnsWidth(0, 2));
		assertEquals(grid.getColumnsWidth(0, 2), grid.getColumnsWidth(2, 0));
	}

	@Test
	public void roundingKeepsTheTotalAndPaddingOrCompactChangeTheEdges() {
		GridPanel odd = new GridPanel(251, 10, 0, true);
		odd.setColumnSizes(new int[] { -1, -1 }, 1);
		assertEquals(126, odd.getColumnWidth(0));
		assertEquals(125, odd.getColumnWidth(1));

		GridPanel ratios = new GridPanel(101, 10, 0, true);
		ratios.setRatios(new double[] { 0.5, 0.5 }, new double[] { 1.0 });
		assertEquals(50, ratios.getColumnWidth(0));
		assertEquals(51, ratios.getColumnWidth(1));

		// Compact: no outer margins at all.
		GridPanel compact = new GridPanel(300, 40, 4, true);
		compact.setColumnSizes(new int[] { -1, -1 }, 1);
		assertEquals(146, compact.getColumnWidth(0));

		// Padding replaces the outer gap: 300 - 8 - 20 - 30 = 242 left for the two columns.
		GridPanel padded = new GridPanel(300, 40, 4, false);
		padded.setPadding(0, 0, 20, 30);
		padded.setColumnSizes(new int[] { -1, -1 }, 1);
		assertEquals(121, padded.getColumnWidth(0));
	}

	@Test
	public void fixedSizesThatFillThePanelDropTheFlexibleOnesUnlessTurnedOff() {
		// 100 + 100 and the gap between them (2 * 4) fill 208 exactly.
		GridPanel fitting = new GridPanel(208, 30, 4, true);
		fitting.setColumnSizes(new int[] { 100, -1, 100 }, 1);
		assertEquals(100, fitting.getColumnWidth(1));

		GridPanel kept = new GridPanel(208, 30, 4, true);
		kept.disableAutoSize();
		kept.setColumnSizes(new int[] { 100, -1, 100 }, 1);
		// The flexible column would get 208 - 16 - 200 = -8: it is clamped to 0.
		assertEquals(0, kept.getColumnWidth(1));
		assertEquals(100, kept.getColumnWidth(2));
	}

	@Test
	public void placedComponentsTakeTheirCellsAndInnerGapsOnly() {
		GridPanel grid = new GridPanel(300, 100, 4, true);
		grid.setSizes(new int[] { 100, -1 }, new int[] { 30, -1 });
		JLabel label = new JLabel("x");
		grid.add(label, 0, 0, 2, 1);
		assertEquals(new Dimension(grid.getColumnsWidth(0, 1), 30), label.getPreferredSize());
		Insets insets = ((GridBagLayout) grid.getLayout()).getConstraints(label).insets;
		assertEquals(new Insets(0, 0, 4, 0), insets);

		JLabel inner = new JLabel("y");
		grid.add(inner, 1, 1);
		assertEquals(new Insets(4, 4, 0, 0), ((GridBagLayout) grid.getLayout()).getConstraints(inner).insets);
	}
}
