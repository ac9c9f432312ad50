/*
 * Fixes the default cell size at 550 wide by 300 high.
 */
package unnamed;

final class DefaultCellSizes extends CellSizes {

	@Override
	public final int width() {
		return 550;
	}

	@Override
	public final int height() {
		return 300;
	}

}
