package unnamed;

import java.awt.Color;
import java.awt.Font;

/**
 * Base for a full set of GUI measurements. Subclasses supply the values, while colors are static
 * and shared by every style.
 */
public abstract class cA {

	/*
	 * A `DisplayStyle` collects a consistent set of sizes, fonts and other
	 * quantities determining the graphical user interface.
	 */

	public cA() {
		new cC();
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

	/**
	 * This dark color has the same value as ColorPalette's dark color, so both must change
	 * together.
	 */
	private static Color DEFAULT_ACCENT_COLOR = new Color(98, 195, 233);
	private static Color DEFAULT_DARK_COLOR = new Color(23, 59, 127);
	
	// =========================================================================

	public final ButtonSizes license_3() { return buttonSizes(); }
	public final FrameSizes license() { return frameSizes(); }
	public final LayoutSpacing license_2() { return spacing(); }
	public final CellSizes license_4() { return cellSizes(); }
	public final int char__2() { return rowHeight(); }
	public final double do__2() { return lineHeight(); }
	public final int case__2() { return smallSize(); }
	public final int else__2() { return mediumSize(); }
	public final int goto__2() { return illustrationHeight(); }
	public final int byte__2() { return panelWidth(); }
	public final Font License() { return headingFont(); }
	public final Font license_5() { return largeFont(); }

	public static Color license_6() { return accentColor(); }
	public static Color License_2() { return darkColor(); }
	public static Color daemon() { return cC.daemon(); }

	// * * *  END OF CLASS * * *
}
