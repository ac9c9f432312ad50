package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

import org.junit.Test;

/**
 * The grid panel (ba) every view is laid out on: how it shares the free space among its cells and
 * sizes what is placed in them.
 */
public class GridPanelTest {

	@Test
	public void flexibleColumnsShareWhatTheFixedOnesLeave() {
		// 300 wide, gap 4, outer edges keep the gap: 300 - 2 * 2 * 4 - 4 - 4 = 276 free.
		ba grid = new ba(300, 100, 4, false);
		grid.license(new int[] { 100, -1, -1 }, new int[] { -1 });
		assertEquals(100, grid.license(0));
		assertEquals(88, grid.license(1));
		assertEquals(88, grid.license(2));
		assertEquals(92, grid.License(0));
		// Spans count the gaps between their cells, in either order of the arguments.
		assertEquals(100 + 88 + 88 + 16, grid.license(0, 2));
		assertEquals(grid.license(0, 2), grid.license(2, 0));
	}

	@Test
	public void roundingKeepsTheTotalAndPaddingOrCompactChangeTheEdges() {
		ba odd = new ba(251, 10, 0, true);
		odd.license(new int[] { -1, -1 }, 1);
		assertEquals(126, odd.license(0));
		assertEquals(125, odd.license(1));

		ba ratios = new ba(101, 10, 0, true);
		ratios.license(new double[] { 0.5, 0.5 }, new double[] { 1.0 });
		assertEquals(50, ratios.license(0));
		assertEquals(51, ratios.license(1));

		// Compact: no outer margins at all.
		ba compact = new ba(300, 40, 4, true);
		compact.license(new int[] { -1, -1 }, 1);
		assertEquals(146, compact.license(0));

		// Padding replaces the outer gap: 300 - 8 - 20 - 30 = 242 left for the two columns.
		ba padded = new ba(300, 40, 4, false);
		padded.license(0, 0, 20, 30);
		padded.license(new int[] { -1, -1 }, 1);
		assertEquals(121, padded.license(0));
	}

	@Test
	public void fixedSizesThatFillThePanelDropTheFlexibleOnesUnlessTurnedOff() {
		// 100 + 100 and the gap between them (2 * 4) fill 208 exactly.
		ba fitting = new ba(208, 30, 4, true);
		fitting.license(new int[] { 100, -1, 100 }, 1);
		assertEquals(100, fitting.license(1));

		ba kept = new ba(208, 30, 4, true);
		kept.Con();
		kept.license(new int[] { 100, -1, 100 }, 1);
		// The flexible column would get 208 - 16 - 200 = -8: it is clamped to 0.
		assertEquals(0, kept.license(1));
		assertEquals(100, kept.license(2));
	}

	@Test
	public void placedComponentsTakeTheirCellsAndInnerGapsOnly() {
		ba grid = new ba(300, 100, 4, true);
		grid.license(new int[] { 100, -1 }, new int[] { 30, -1 });
		JLabel label = new JLabel("x");
		grid.license(label, 0, 0, 2, 1);
		assertEquals(new Dimension(grid.license(0, 1), 30), label.getPreferredSize());
		Insets insets = ((GridBagLayout) grid.getLayout()).getConstraints(label).insets;
		assertEquals(new Insets(0, 0, 4, 0), insets);

		JLabel inner = new JLabel("y");
		grid.license(inner, 1, 1);
		assertEquals(new Insets(4, 4, 0, 0), ((GridBagLayout) grid.getLayout()).getConstraints(inner).insets);
	}
}
