/*
 * Lays out child components on a GridBagLayout whose column widths and row heights are fixed in
 * advance, either as pixel sizes (setSizes and its wrappers) or as ratios of the free space
 * (setRatios, setEqualColumns). A sizing call records the sizes in columnWidths and rowHeights and
 * places a rigid area in every cell, so the layout reserves each column and row. The public add
 * methods then put a component at a cell, size it to its span from the recorded sizes and give it
 * insets of gap on each side. Outer edges take their insets from padding or, in compact mode,
 * zero. Call a sizing method before adding components, since spans are sized and outer edges found
 * only once the counts are set.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JPanel;

public class GridPanel extends JPanel {

	// grid info
	private final Vector columnWidths;
	private final Vector rowHeights;
	/**
	 * Minus one until a sized constructor sets it; freeSpace divides this and panelHeight among
	 * the columns and rows.
	 */
	protected int panelWidth = -1;
	private int panelHeight = -1;
	/**
	 * Inset on each side of every cell, so neighbouring cells are 2 * gap apart.
	 */
	protected int gap;
	/**
	 * A padding below zero means that outer edge uses gap like any inner edge.
	 */
	private int topPadding;
	private int bottomPadding;
	private int leftPadding;
	private int rightPadding;
	/**
	 * When set, the outer edges of the grid get zero inset and the padding values are ignored.
	 */
	private boolean compact;
	/**
	 * Overrides every other inset rule in add with all-zero insets.
	 */
	public boolean noInsets;
	/**
	 * Minus one until setSizes, setRatios or setDefaultGrid sets it; until then add never treats a
	 * cell as touching the bottom or right edge.
	 */
	private int columnCount;
	private int rowCount;
	/**
	 * When true, setSizes first runs fitSizes on both axes.
	 */
	private boolean autoSize;

	public GridPanel() {
		columnWidths = new Vector();
		rowHeights = new Vector();
		panelWidth = -1;
		panelHeight = -1;
		gap = 4;
		topPadding = -1;
		bottomPadding = -1;
		leftPadding = -1;
		rightPadding = -1;
		compact = false;
		noInsets = false;
		columnCount = -1;
		rowCount = -1;
		autoSize = true;
		setLayout(new GridBagLayout());
		setAlignmentX(0.0F);
		setAlignmentY(0.0F);
	}

	public GridPanel(int width, int height) {
		columnWidths = new Vector();
		rowHeights = new Vector();
		panelWidth = -1;
		panelHeight = -1;
		int defaultGap = 4;
		topPadding = -1;
		bottomPadding = -1;
		leftPadding = -1;
		rightPadding = -1;
		compact = false;
		noInsets = false;
		columnCount = -1;
		rowCount = -1;
		autoSize = true;
		setLayout(new GridBagLayout());
		setAlignmentX(0.0F);
		setAlignmentY(0.0F);
		// Preferred, maximum and minimum are all pinned to width by height, the size that later
		// sizing calls divide.
		setPreferredSize(new Dimension(width, height));
		setMaximumSize(new Dimension(width, height));
		setMinimumSize(new Dimension(width, height));
		gap = defaultGap;
		panelWidth = width;
		panelHeight = height;
	}

	public GridPanel(int width, int height, int cellGap) {
		columnWidths = new Vector();
		rowHeights = new Vector();
		panelWidth = -1;
		panelHeight = -1;
		gap = 4;
		topPadding = -1;
		bottomPadding = -1;
		leftPadding = -1;
		rightPadding = -1;
		compact = false;
		noInsets = false;
		columnCount = -1;
		rowCount = -1;
		autoSize = true;
		setLayout(new GridBagLayout());
		setAlignmentX(0.0F);
		setAlignmentY(0.0F);
		setPreferredSize(new Dimension(width, height));
		setMaximumSize(new Dimension(width, height));
		setMinimumSize(new Dimension(width, height));
		gap = cellGap;
		panelWidth = width;
		panelHeight = height;
	}

	public GridPanel(int width, int height, int cellGap, boolean compactLayout) {
		columnWidths = new Vector();
		rowHeights = new Vector();
		panelWidth = -1;
		panelHeight = -1;
		gap = 4;
		topPadding = -1;
		bottomPadding = -1;
		leftPadding = -1;
		rightPadding = -1;
		compact = false;
		noInsets = false;
		columnCount = -1;
		rowCount = -1;
		autoSize = true;
		compact = compactLayout;
		setLayout(new GridBagLayout());
		setAlignmentX(0.0F);
		setAlignmentY(0.0F);
		setPreferredSize(new Dimension(width, height));
		setMaximumSize(new Dimension(width, height));
		setMinimumSize(new Dimension(width, height));
		gap = cellGap;
		panelWidth = width;
		panelHeight = height;
	}

	/**
	 * Affects cells added after the call and the free space computed by later sizing calls.
	 */
	public final void setPadding(int top, int bottom, int left, int right) {
		topPadding = top;
		bottomPadding = bottom;
		leftPadding = left;
		rightPadding = right;
	}

	public final void disableAutoSize() {
		autoSize = false;
	}

	private void add(Component component, int column, int row, int columnSpan, int rowSpan, GridBagConstraints constraints) {
		// Only the starting cell is checked, so the span must stay inside the recorded columns and
		// rows or get throws IndexOutOfBoundsException. Before any sizing call both vectors are
		// empty and the component keeps its own sizes.
		if (columnWidths.size() > column && rowHeights.size() > row) {
			// Example with widths 100, 138, 138 and gap 4: a span over columns 0 and 1 gets 100 +
			// 138 + 8 = 246, covering both cells and the insets between them.
			component.setPreferredSize(new Dimension(getColumnsWidth(column, (column + columnSpan) - 1), getRowsHeight(row, (row + rowSpan) - 1)));
			component.setMinimumSize(new Dimension(getColumnsWidth(column, (column + columnSpan) - 1), getRowsHeight(row, (row + rowSpan) - 1)));
			component.setMaximumSize(new Dimension(getColumnsWidth(column, (column + columnSpan) - 1), getRowsHeight(row, (row + rowSpan) - 1)));
		}
		constraints.gridx = column;
		constraints.gridy = row;
		constraints.gridwidth = columnSpan;
		constraints.gridheight = rowSpan;
		constraints.fill = GridBagConstraints.BOTH;
		int top = gap;
		int bottom = gap;
		int left = gap;
		int right = gap;
		// A cell touches the bottom when row + rowSpan equals rowCount, for example row 2 with
		// span 1 in a three-row grid.
		if (compact) {
			if (row == 0) {
				top = 0;
			}
			if (row + rowSpan == rowCount) {
				bottom = 0;
			}
			if (column == 0) {
				left = 0;
			}
			if (column + columnSpan == columnCount) {
				right = 0;
			}
		} else {
			if (row == 0 && topPadding >= 0) {
				top = topPadding;
			}
			if (row + rowSpan == rowCount && bottomPadding >= 0) {
				bottom = bottomPadding;
			}
			if (column == 0 && leftPadding >= 0) {
				left = leftPadding;
			}
			if (column + columnSpan == columnCount && rightPadding >= 0) {
				right = rightPadding;
			}
		}
		if (noInsets) {
			constraints.insets = new Insets(0, 0, 0, 0);
		} else {
			// Insets take top, left, bottom, right in that order.
			constraints.insets = new Insets(top, left, bottom, right);
		}
		super.add(component, constraints);
	}

	public final void add(Component component, int column, int row, int columnSpan, int rowSpan) {
		add(component, column, row, columnSpan, rowSpan, new DefaultConstraints());
	}

	/**
	 * DefaultConstraints keeps GridBagConstraints' span of one column and one row.
	 */
	public final void add(Component component, int column, int row) {
		GridBagConstraints gridbagconstraints = new DefaultConstraints();
		add(component, column, row, gridbagconstraints.gridwidth, gridbagconstraints.gridheight, gridbagconstraints);
	}

	/**
	 * A zero-sized rigid area with weightx 1 at row 0 lets this column take the extra width the
	 * layout hands out.
	 */
	public final void addColumnFiller(int column) {
		Component component = Box.createRigidArea(new Dimension(0, 0));
		GridBagConstraints gridbagconstraints;
		(gridbagconstraints = new GridBagConstraints()).weightx = 1.0D;
		add(component, column, 0, 1, 1, gridbagconstraints);
	}

	public final void addRowFiller(int row) {
		Component component = Box.createRigidArea(new Dimension(0, 0));
		GridBagConstraints gridbagconstraints;
		(gridbagconstraints = new GridBagConstraints()).weighty = 1.0D;
		add(component, 0, row, 1, 1, gridbagconstraints);
	}

	/**
	 * Puts a rigid area width pixels wide at cell 0,0, so column 0 is at least that wide.
	 */
	public final void addSpacer(int width) {
		Component component = Box.createRigidArea(new Dimension(width, 0));
		add(component, 0, 0);
	}

	/**
	 * The rigid area's fixed size holds the column and row at least at this size in the layout.
	 */
	private void addCell(int column, int row, int width, int height) {
		Component component = Box.createRigidArea(new Dimension(width, height));
		add(component, column, row);
	}

	/**
	 * Sets only the counts that add uses for edge tests; no sizes are recorded, so components
	 * added afterwards keep their own sizes.
	 */
	public final void setDefaultGrid() {
		columnCount = 2;
		rowCount = 1;
	}

	public final int getColumnWidth(int column) {
		return (Integer) columnWidths.get(column);
	}

	/**
	 * Arguments may come in either order. Example: widths 100, 138, 138 with gap 4 over columns 0
	 * to 2 give 376 + 16 = 392.
	 */
	public final int getColumnsWidth(int first, int last) {
		int index;
		int width;
		if (first > last) {
			index = first;
			first = last;
			last = index;
		}
		for (index = first, width = 0; index <= last; index++) {
			width += ((Integer) columnWidths.get(index)).intValue();
		}

		// Multiplication binds before the shift, so each boundary inside the span adds 2 * gap.
		width += (last - first) * gap << 1;
		return width;
	}

	public final int getRowHeight(int row) {
		return (Integer) rowHeights.get(row);
	}

	public final int getRowsHeight(int first, int last) {
		int index;
		int height;
		if (first > last) {
			index = first;
			first = last;
			last = index;
		}
		for (index = first, height = 0; index <= last; index++) {
			height += ((Integer) rowHeights.get(index)).intValue();
		}

		height += (last - first) * gap << 1;
		return height;
	}

	public final void setRowSizes(int[] rowSizes) {
		int[] columnSizes;
		Arrays.fill(columnSizes = new int[1], -1);
		setSizes(columnSizes, rowSizes);
	}

	public final void setRows(int... rowSizes) { setRowSizes(rowSizes); }

	public final void setColumnSizes(int[] columnSizes, int rows) {
		int[] rowSizes;
		Arrays.fill(rowSizes = new int[rows], -1);
		setSizes(columnSizes, rowSizes);
	}

	/**
	 * Negative entries are flexible and share what the fixed ones leave. Example with panelWidth
	 * 400, gap 4, no padding and columns 100, -1, -1: freeSpace gives 400 - 16 - 8 = 376, each
	 * flexible column gets 138, and with 8 pixels of insets per cell the three cells fill 400.
	 */
	public final void setSizes(int[] columnSizes, int[] rowSizes) {
		if (autoSize) {
			columnSizes = fitSizes(panelWidth, columnSizes);
			rowSizes = fitSizes(panelHeight, rowSizes);
		}
		columnSizes = distribute(columnSizes, freeSpace(panelWidth, columnSizes.length, true));
		rowSizes = distribute(rowSizes, freeSpace(panelHeight, rowSizes.length, false));
		rowHeights.clear();
		// Counts come from the arrays after distribute, so add sees the same grid that holds the
		// rigid areas.
		rowCount = rowSizes.length;
		columnWidths.clear();
		columnCount = columnSizes.length;
		for (int column = 0; column < columnSizes.length; column++) {
			int width;
			// A flexible share comes out negative when the fixed sizes exceed the free space; such
			// a column is kept at zero width.
			if ((width = columnSizes[column]) < 0) {
				width = 0;
			}
			// Rebuilt for every column from the same rowSizes; rows of zero or less height get
			// neither a rigid area nor an entry.
			rowHeights.clear();
			for (int row = 0; row < rowSizes.length; row++) {
				int height;
				if ((height = rowSizes[row]) > 0) {
					addCell(column, row, width, height);
					rowHeights.add(Integer.valueOf(height));
				}
			}

			columnWidths.add(Integer.valueOf(width));
		}

	}

	// negative sizes share the space left over by the fixed sizes
	private static int[] distribute(int[] sizes, int space) {
		int fixedTotal = 0;
		int flexibleCount = 0;
		int[] result = new int[sizes.length];

		for (int index = 0; index < sizes.length; index++) {
			if (sizes[index] < 0) {
				flexibleCount++;
			} else {
				fixedTotal += sizes[index];
				result[index] = sizes[index];
			}
		}

		// Carries the fractions lost to truncation so the flexible sizes add up to the whole
		// space. Example: 10 pixels over four flexible entries gives a share of 2.5 and results 3,
		// 2, 3, 2.
		double carry = 0.0D;
		for (int index = 0; index < sizes.length; index++) {
			if (sizes[index] < 0) {
				double share = (double) (space - fixedTotal) / (double) flexibleCount;
				carry += share - (double) ((int) share);
				if (carry >= 1.0D) {
					carry--;
				}
				result[index] = (int) (share + carry);
			}
		}

		return result;
	}

	/**
	 * Each cell's size is its ratio times the free space on that axis, and the fraction dropped by
	 * truncation carries into the next column or row. Example: a free width of 101 with two ratios
	 * of 0.5 gives widths 50 and 51.
	 */
	public final void setRatios(double[] columnRatios, double[] rowRatios) {
		rowHeights.clear();
		rowCount = rowRatios.length;
		columnWidths.clear();
		columnCount = columnRatios.length;
		int freeHeight = freeSpace(panelHeight, rowRatios.length, false);
		int freeWidth = freeSpace(panelWidth, columnRatios.length, true);
		double columnCarry = 0.0D;
		int column = 0;

		for (int columns = columnRatios.length; column < columns; column++) {
			double width = (double) freeWidth * columnRatios[column];
			double rowCarry = 0.0D;
			rowHeights.clear();
			int row = 0;

			for (int rows = rowRatios.length; row < rows; row++) {
				double height = (double) freeHeight * rowRatios[row];
				addCell(column, row, (int) (width + columnCarry), (int) (height + rowCarry));
				rowHeights.add(Integer.valueOf((int) (height + rowCarry)));
				rowCarry += height - (double) ((int) height);
				if (rowCarry >= 1.0D) {
					rowCarry--;
				}
			}

			columnWidths.add(Integer.valueOf((int) (width + columnCarry)));
			columnCarry += width - (double) ((int) width);
			if (columnCarry >= 1.0D) {
				columnCarry--;
			}
		}

	}

	/**
	 * Gives n columns of 1/n of the free width each, in one row of the full free height.
	 */
	public final void setEqualColumns(int columns) {
		double[] columnRatios;
		Arrays.fill(columnRatios = new double[columns], 1.0D / (double) columns);
		double[] rowRatios;
		Arrays.fill(rowRatios = new double[1], 1.0D);
		setRatios(columnRatios, rowRatios);
	}

	/**
	 * Compares against the whole panel size, not freeSpace: positive sizes plus 2 * gap between
	 * each pair. Example: available 208, gap 4, sizes 100, -1, 100 give 200 + 8 = 208, so the -1
	 * is dropped and two columns remain. Zero sizes are left out of the sum but kept.
	 */
	private int[] fitSizes(int available, int[] sizes) {
		int total = 0;
		int gaps = 0;
		int[] values;
		int length = (values = sizes).length;
		for (int index = 0; index < length; index++) {
			int size = values[index];
			if (size <= 0) {
				continue;
			}
			total += size;
			gaps += 2 * gap;
		}

		if (gaps > 0) {
			gaps -= 2 * gap;
		}
		// the fixed sizes already fill the space: remove the flexible entries
		if (total + gaps == available) {
			for (int index = 0; index < sizes.length; index++) {
				if (sizes[index] < 0) {
					sizes = AxisAngleRotation.removeAt(sizes, index);
					// Stepping back re-checks this position once the array is one shorter.
					index--;
				}
			}
		}
		return sizes;
	}

	/**
	 * Subtracts 2 * gap for each boundary between count cells, then, unless compact, the outer
	 * inset at both ends, the padding when set or else gap, matching the insets add gives outer
	 * cells.
	 */
	private int freeSpace(int total, int count, boolean horizontal) {

		int space = total - ((count - 1 << 1) * gap);
		if (!compact) {

			if (horizontal) {
				if (leftPadding >= 0) {
					space -= leftPadding;
				} else {
					space -= gap;
				}
				if (rightPadding >= 0) {
					space -= rightPadding;
				} else {
					space -= gap;
				}
			} else {
				if (topPadding >= 0) {
					space -= topPadding;
				} else {
					space -= gap;
				}
				if (bottomPadding >= 0) {
					space -= bottomPadding;
				} else {
					space -= gap;
				}
			}
		}
		return space;
	}

}
