/*
 * Provides the standard-size display style through fixed integer sizes, bold fonts and four
 * objects for frame, spacing, button and cell dimensions. Those four objects are created once for
 * each style instance, so repeated calls to frameSizes() and the other getters return the same
 * object.
 */
package unnamed;

import java.awt.Font;

public final class DefaultStyle extends DisplayStyle {

	@Override
	public final FrameSizes frameSizes() {
		return frameSizes;
	}

	@Override
	public final LayoutSpacing spacing() {
		return spacing;
	}

	@Override
	public final ButtonSizes buttonSizes() {
		return buttons;
	}

	@Override
	public final CellSizes cellSizes() {
		return cells;
	}

	@Override
	public final int panelWidth() {
		return 200;
	}

	@Override
	public final int smallSize() {
		return 20;
	}

	@Override
	public final int rowHeight() {
		return 26;
	}

	@Override
	public final Font headingFont() {
		// A new Font is built on every call. The heading, data and large fonts share the family
		// and style and differ only in point size: 13, 11 and 14.
		return new Font(DISPLAY_FONT, DISPLAY_FONT_STYLE, 13);
	}

	@Override
	public final double lineHeight() {
		return 28.0;
	}

	@Override
	public final Font dataFont() {
		return new Font(DISPLAY_FONT, DISPLAY_FONT_STYLE, 11);
	}

	@Override
	public final int mediumSize() {
		return 24;
	}

	@Override
	public final int illustrationHeight() {
		return 115;
	}

	@Override
	public final Font largeFont() {
		return new Font(DISPLAY_FONT, DISPLAY_FONT_STYLE, 14);
	}

	private final FrameSizes frameSizes = new DefaultFrameSizes();

	private final LayoutSpacing spacing = new DefaultSpacing();

	private final ButtonSizes buttons = new DefaultButtonSizes();

	private final CellSizes cells = new DefaultCellSizes();

	private static final String DISPLAY_FONT = "DejaVu";

	private static final int DISPLAY_FONT_STYLE = Font.BOLD;

}
