/*
 * Supplies the constant spacing values that LargeStyle returns from spacing(). They are larger
 * counterparts of DefaultSpacing, and the headerWidth inherited from LayoutSpacing is derived from
 * three of them.
 */
package unnamed;

final class LargeSpacing extends LayoutSpacing {

	@Override
	public final int contentWidth() {
		return 1085;
	}

	/**
	 * This value feeds headerWidth: 657 minus 60 (rowItemSpacing) minus 40 (columnWidth) gives
	 * 557.
	 */
	@Override
	public final int contentHeight() {
		return 657;
	}

	@Override
	public final int edgeSpacing() {
		return 30;
	}

	@Override
	public final int elementSpacing() {
		return 75;
	}

	@Override
	public final int rowItemSpacing() {
		return 60;
	}

	@Override
	public final int columnWidth() {
		return 40;
	}

	@Override
	public final int narrowColumnWidth() {
		return 40;
	}

	@Override
	public final int blockHeight() {
		return 150;
	}

	@Override
	public final int columnItemSpacing() {
		return 30;
	}

	@Override
	public final int infoRowSpacing() {
		return 220;
	}

	@Override
	public final int tableIconSpacing() {
		return 44;
	}

	@Override
	public final int switchboxSpacing() {
		return 400;
	}

	@Override
	public final int dialogButtonHeight() {
		return 180;
	}

	@Override
	public final int blockSpacing() {
		return 175;
	}

	@Override
	public final int dependentBlockSpacing() {
		return 85;
	}


}
