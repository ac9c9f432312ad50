package unnamed;

/**
 * Frame dimensions in pixels, including header height and margin.
 */
public abstract class FrameSizes {

	/*
	 * A `FrameSizes` class provides length and widths of various regions,
	 * using units of pixels.
	 */

	public abstract int width();

	public abstract int height();

	public abstract int headerHeight();

	public abstract int margin();

	public final int long__2() { return width(); }
	public final int this__2() { return height(); }
	public final int switch__2() { return headerHeight(); }
	public final int static__2() { return margin(); }

}
