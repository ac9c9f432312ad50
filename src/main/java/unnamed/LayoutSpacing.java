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


}
