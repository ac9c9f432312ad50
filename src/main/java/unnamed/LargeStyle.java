/*
 * Provides the large display style, which mirrors DefaultStyle with bigger values: wider panels,
 * taller rows, larger fonts and its own frame, spacing, button and cell size objects. Those four
 * objects are built once for each instance and the same one is returned on every call, while fonts
 * are created anew on each call.
 */
package unnamed;

import java.awt.Font;

public final class LargeStyle extends DisplayStyle {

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
		return 280;
	}

	@Override
	public final int smallSize() {
		return 24;
	}

	@Override
	public final int rowHeight() {
		return 35;
	}

	@Override
	public final Font headingFont() {
		return new Font(DISPLAY_FONT, DISPLAY_FONT_STYLE, 14);
	}

	@Override
	public final double lineHeight() {
		return 34.0;
	}

	/**
	 * Unlike the other fonts here and unlike DefaultStyle's data font, this one uses PROGRAM_FONT
	 * rather than DISPLAY_FONT, at 14 points.
	 */
	@Override
	public final Font dataFont() {
		return new Font(PROGRAM_FONT, DISPLAY_FONT_STYLE, 14);
	}

	@Override
	public final int mediumSize() {
		return 33;
	}

	@Override
	public final int illustrationHeight() {
		return 150;
	}

	@Override
	public final Font largeFont() {
		return new Font(DISPLAY_FONT, DISPLAY_FONT_STYLE, 24);
	}

	private final FrameSizes frameSizes = new LargeFrameSizes();

	private final LayoutSpacing spacing = new LargeSpacing();

	private final ButtonSizes buttons = new LargeButtonSizes();

	private final CellSizes cells = new LargeCellSizes();

	private static final String DISPLAY_FONT = "DejaVu";

	private static final String PROGRAM_FONT = "DejaVu Sans Mono";

	private static final int DISPLAY_FONT_STYLE = Font.BOLD;
}
