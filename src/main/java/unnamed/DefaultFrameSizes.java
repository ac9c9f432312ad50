/*
 * Default frame dimensions are 606 by 463, with a 30 header and a 20 margin.
 */
package unnamed;

final class DefaultFrameSizes extends FrameSizes {

	@Override
	public final int width() {
		return 606;
	}

	@Override
	public final int height() {
		return 463;
	}

	@Override
	public final int headerHeight() {
		return 30;
	}

	@Override
	public final int margin() {
		return 20;
	}

}
