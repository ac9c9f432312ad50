package unnamed;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.ImageIcon;

import galneza.app_utilities.gui.icon.GalnezaIcon;

public final class lpT2 extends lpt2 {
	
	public lpT2() {
		super(LpT2.strictfp__2());
		
		// set icon
		ImageIcon icon = GalnezaIcon.OPEN_WITH_BLACK.scaledIcon(new Dimension(-1, de.style().rowHeight() - 5));
		setIcon(icon);
		// The same icon is used when selected, so selection does not change the image.
		setSelectedIcon(icon);
		// Inactive: blue text on white. Pressed: white text on blue.
		License(Color.white);
		Executable = DisplayStyle.accentColor();
		License_2 = Color.white;
		license(DisplayStyle.accentColor());
		usesPalette = false;
	}
}
