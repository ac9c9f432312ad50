/*
 * Large frame dimensions are 705 by 605, with a 40 header and a 36 margin.
 */
package unnamed;

final class LargeFrameSizes extends FrameSizes {

	@Override
	public final int width() {
		return 705;
	}

	@Override
	public final int height() {
		return 605;
	}

	@Override
	public final int headerHeight() {
		return 40;
	}

	@Override
	public final int margin() {
		return 36;
	}
}
