/*
 * Supplies the constant spacing values that DefaultStyle returns from spacing(). Because every
 * getter returns a fixed number, the headerWidth inherited from LayoutSpacing is also fixed and is
 * derived from three of them.
 */
package unnamed;

final class DefaultSpacing extends LayoutSpacing {

	@Override
	public final int contentWidth() {
		return 615;
	}

	/**
	 * This value feeds headerWidth: 501 minus 50 (rowItemSpacing) minus 30 (columnWidth) gives
	 * 421.
	 */
	@Override
	public final int contentHeight() {
		return 501;
	}

	@Override
	public final int edgeSpacing() {
		return 20;
	}

	@Override
	public final int elementSpacing() {
		return 20;
	}

	@Override
	public final int rowItemSpacing() {
		return 50;
	}

	@Override
	public final int columnWidth() {
		return 30;
	}

	@Override
	public final int narrowColumnWidth() {
		return 30;
	}

	@Override
	public final int blockHeight() {
		return 120;
	}

	@Override
	public final int columnItemSpacing() {
		return 25;
	}

	@Override
	public final int infoRowSpacing() {
		return 150;
	}

	@Override
	public final int tableIconSpacing() {
		return 30;
	}

	@Override
	public final int switchboxSpacing() {
		return 330;
	}

	@Override
	public final int dialogButtonHeight() {
		return 128;
	}

	@Override
	public final int blockSpacing() {
		return 140;
	}

	@Override
	public final int dependentBlockSpacing() {
		return 60;
	}

}
