package unnamed;

import java.awt.Color;

/**
 * Static color constants. DARK matches the dark color in DisplayStyle.
 */
public final class ColorPalette {

	/*
	 * A `ColorPalette` prescribes the color scheme for a GUI theme.
	 */

	public static Color darkColor() {
		return DARK;
	}
	
	public static Color lightColor() {
		return LIGHT;
	}

	private static final Color DARK = new Color(23, 59, 127);
	private static final Color LIGHT = new Color(248, 248, 248);
}
