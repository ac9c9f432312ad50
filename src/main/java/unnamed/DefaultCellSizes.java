package unnamed;

/**
 * Cells are 550 wide and 300 high.
 */
final class DefaultCellSizes extends CellSizes {

	@Override
	public final int long__2() {
		return 550;
	}

	@Override
	public final int this__2() {
		return 300;
	}

}
