/*
 * Maps the view names for sizes, fonts and colours onto the values of one DisplayStyle; several
 * names share a value, so labelWidth and gap, or font and labelFont, cannot differ.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;

/**
 * Sizes, fonts and colours of a DisplayStyle style under the names the installation views use.
 */
final class Theme {
	private final DisplayStyle style;

	Theme(DisplayStyle style) {
		this.style = style;
	}

	/**
	 * sizes() and layout() return this same object, so calls can chain through them to any getter.
	 */
	Theme sizes() { return this; }

	Theme layout() { return this; }

	Color background() { return ColorPalette.lightColor(); }

	int labelWidth() { return style.spacing().rowItemSpacing(); }

	int gap() { return style.spacing().rowItemSpacing(); }

	int fieldWidth() { return style.spacing().blockHeight(); }

	int leftWidth() { return style.spacing().blockHeight(); }

	int rightWidth() { return style.spacing().switchboxSpacing(); }

	int spacing() { return style.rowHeight(); }

	int rowHeight() { return style.rowHeight(); }

	int choices() { return style.mediumSize(); }

	double scale() { return style.lineHeight(); }

	Font font() { return style.headingFont(); }

	Font labelFont() { return style.headingFont(); }
}
