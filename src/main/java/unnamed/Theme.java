package unnamed;

import java.awt.Color;
import java.awt.Font;

/**
 * Sizes, fonts and colours of a cA style under the names the installation views use.
 */
final class Theme {
	private final cA style;

	Theme(cA style) {
		this.style = style;
	}

	Theme sizes() { return this; }

	Theme layout() { return this; }

	Color background() { return cC.daemon(); }

	int labelWidth() { return style.license_2().short__2(); }

	int gap() { return style.license_2().short__2(); }

	int fieldWidth() { return style.license_2().super__2(); }

	int leftWidth() { return style.license_2().super__2(); }

	int rightWidth() { return style.license_2().while__2(); }

	int spacing() { return style.char__2(); }

	int rowHeight() { return style.char__2(); }

	int choices() { return style.else__2(); }

	double scale() { return style.do__2(); }

	Font font() { return style.License(); }

	Font labelFont() { return style.License(); }
}
