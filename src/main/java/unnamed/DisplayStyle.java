package unnamed;

import java.awt.Color;
import java.awt.Font;

/**
 * Base for a full set of GUI measurements. Subclasses supply the values, while colors are static
 * and shared by every style.
 */
public abstract class DisplayStyle {

	/*
	 * A `DisplayStyle` collects a consistent set of sizes, fonts and other
	 * quantities determining the graphical user interface.
	 */

	public DisplayStyle() {
		new ColorPalette();
	}

	/**
	 * A combination of sizes for various frame elements
	 */
	public abstract FrameSizes frameSizes();

	/**
	 * A combination of sizes and spacings
	 */
	public abstract LayoutSpacing spacing();

	/**
	 * A combination of sizes for various widget elements
	 */
	public abstract ButtonSizes buttonSizes();

	/**
	 * A combination of cell sizes
	 */
	public abstract CellSizes cellSizes();

	// =========================================================================
	// Physical layout specifications

	public abstract int rowHeight();

	public abstract int mediumSize();

	public abstract int smallSize();

	public abstract int panelWidth();

	public abstract int illustrationHeight();

	// =========================================================================
	// Fonts and sizes

	public abstract double lineHeight();

	public abstract Font largeFont();

	public abstract Font headingFont();

	public abstract Font dataFont();

	// =========================================================================
	// Colors

	public static Color accentColor() {
		return DEFAULT_ACCENT_COLOR;
	}

	public static Color darkColor() {
		return DEFAULT_DARK_COLOR;
	}

	private static Color DEFAULT_ACCENT_COLOR = new Color(98, 195, 233);
	/**
	 * This dark color has the same value as ColorPalette's dark color, so both must change
	 * together.
	 */
	private static Color DEFAULT_DARK_COLOR = new Color(23, 59, 127);
	
	public static Color lightColor() { return ColorPalette.lightColor(); }

	// * * *  END OF CLASS * * *
}
