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


}
