package unnamed;

import java.awt.Color;

/**
 * Text button. Built without a text it is the forward button of the motion controls.
 */
public final class TextButton extends StateButton {
	/**
	 * Set by the views on plain action buttons (align, reset), which stand outside the motion
	 * controls.
	 */
	public boolean class__2 = false;

	public TextButton() {
		super(LpT2.forwardText());
		// Inactive state shows blue text on the background color. Pressed shows white on blue.
		setBackgroundColor(DisplayStyle.darkColor());
		activeBackground = DisplayStyle.accentColor();
		activeForeground = Color.WHITE;
		setTextColor(DisplayStyle.accentColor());
		usesPalette = false;
	}

	public TextButton(String text) {
		super(text);
	}
}
