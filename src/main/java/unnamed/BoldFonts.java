/*
 * Builds DejaVu fonts: bold at 10 and 12 points, and a plain 22-point title. Each call returns a
 * new Font.
 */
package unnamed;

import java.awt.Font;

public final class BoldFonts {

	public static Font smallBoldFont() {
		return new Font(HEAD_FONT, HEAD_FONT_STYLE, 10);
	}

	public static Font mediumBoldFont() {
		return new Font(HEAD_FONT, HEAD_FONT_STYLE, 12);
	}

	public static Font titleFont() {
		return new Font(HEAD_FONT, Font.PLAIN, 22);
	}
	
	private static final String HEAD_FONT = "DejaVu";

	private static final int HEAD_FONT_STYLE = Font.BOLD;
}
