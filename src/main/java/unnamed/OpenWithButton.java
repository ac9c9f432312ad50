package unnamed;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.ImageIcon;

import galneza.app_utilities.gui.icon.GalnezaIcon;

public final class OpenWithButton extends ButtonStyle {
	
	public OpenWithButton() {
		super(ButtonDefaults.text());
		
		// set icon
		ImageIcon icon = GalnezaIcon.OPEN_WITH_BLACK.license(new Dimension(-1, Config.settings().iconHeight()));
		setIcon(icon);
		// The same icon is used when selected, so selection does not change the image.
		setSelectedIcon(icon);
		setTextGap(Config.settings().labelGap());
		// The icon gap and the border width both take the settings border width.
		iconGap = Config.settings().borderWidth();
		background = Color.white;
		setBorderWidth(Config.settings().borderWidth());
		// With useLayout false, StyledButtonUI paints the raw text without calling
		// layoutCompoundLabel.
		useLayout = false;
	}
}
