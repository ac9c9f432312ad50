package unnamed;

/**
 * Spacing values used between GUI elements. headerWidth is derived from three of them.
 */
public abstract class LayoutSpacing {

	/*
	 * A `Spacing` provides a palette of spacing quantities that define the
	 * spacings between GUI elements.
	 */

	public abstract int contentWidth();

	public abstract int contentHeight();

	// =========================================================================
	// Horizontal spacings

	public abstract int rowItemSpacing();

	/**
	 * Content height minus the row item spacing and the column width
	 */
	public final int headerWidth() {
		// For example, the default values give 501 − 50 − 30 = 421, and the large values give 657
		// − 60 − 40 = 557.
		return (contentHeight() - rowItemSpacing() - columnWidth());
	}

	public abstract int columnWidth();

	public abstract int narrowColumnWidth();

	// =========================================================================
	// Vertical spacings

	public abstract int edgeSpacing();

	public abstract int infoRowSpacing();

	public abstract int dialogButtonHeight();

	public abstract int switchboxSpacing();

	public abstract int dependentBlockSpacing();

	public abstract int blockSpacing();

	public abstract int tableIconSpacing();

	public abstract int elementSpacing();

	public abstract int columnItemSpacing();

	public abstract int blockHeight();

	// =========================================================================

	public final int long__2() { return contentWidth(); }
	public final int this__2() { return contentHeight(); }
	public final int short__2() { return rowItemSpacing(); }
	public final int break__2() { return columnWidth(); }
	public final int catch__2() { return narrowColumnWidth(); }
	public final int class__2() { return tableIconSpacing(); }
	public final int float__2() { return headerWidth(); }
	public final int void__2() { return elementSpacing(); }
	public final int throw__2() { return columnItemSpacing(); }
	public final int native__2() { return dependentBlockSpacing(); }
	public final int super__2() { return blockHeight(); }
	public final int while__2() { return switchboxSpacing(); }
	public final int double__2() { return dialogButtonHeight(); }
	public final int import__2() { return blockSpacing(); }
	public final int const__2() { return edgeSpacing(); }
	public final int final__2() { return infoRowSpacing(); }

}
