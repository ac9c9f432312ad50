package unnamed;

import java.awt.Color;

/**
 * Static color constants. DARK matches the dark color in DisplayStyle.
 */
public final class cC {

	/*
	 * A `ColorPalette` prescribes the color scheme for a GUI theme.
	 */

	public static Color License() {
		return DARK;
	}
	
	public static Color daemon() {
		return LIGHT;
	}

	private static final Color DARK = new Color(23, 59, 127);
	private static final Color LIGHT = new Color(248, 248, 248);
}
