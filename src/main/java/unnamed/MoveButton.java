/*
 * A StateButton showing the move text and an icon five pixels shorter than the style's row height,
 * with fixed accent colours.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.ImageIcon;

import galneza.app_utilities.gui.icon.GalnezaIcon;

public final class MoveButton extends StateButton {
	
	public MoveButton() {
		super(LpT2.moveText());
		
		// set icon
		ImageIcon icon = GalnezaIcon.OPEN_WITH_BLACK.scaledIcon(new Dimension(-1, de.style().rowHeight() - 5));
		setIcon(icon);
		setSelectedIcon(icon);
		// Inactive: blue text on white. Pressed: white text on blue.
		setBackgroundColor(Color.white);
		activeBackground = DisplayStyle.accentColor();
		activeForeground = Color.white;
		setTextColor(DisplayStyle.accentColor());
		// The fixed colours above are used instead of palette ones.
		usesPalette = false;
	}
}
