package unnamed;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.border.EmptyBorder;

/**
 * Button that StyledButtonUI paints: a rounded body in background, a 2-pixel outline in foreground
 * (disabledForeground while disabled), and the icon and text at iconBounds and textBounds.
 */
public class ButtonStyle extends JButton {
	/** True: the icon and text are laid out on each paint; false: they stay where set here. */
	public boolean useLayout = true;
	public final Rectangle textBounds = new Rectangle();
	public final Rectangle iconBounds = new Rectangle();
	public Color foreground = DisplayStyle.darkColor();
	public Color disabledForeground = Color.GRAY;
	public Color background = ColorPalette.lightColor();
	/** Space before the icon when the icon and text are not laid out. */
	public int iconGap;
	private int textGap;

	public ButtonStyle(String text) {
		super(text);
		setUI(new StyledButtonUI(this));
	}

	@Override
	public Color getBackground() {
		return background;
	}

	public final void setTextGap(int gap) {
		textGap = gap;
		setIconTextGap(gap);
	}

	/**
	 * Sets an empty border of width on each side, and places the icon after iconGap and the text
	 * after the icon and the text gap.
	 */
	public final void setBorderWidth(int width) {
		setBorder(new EmptyBorder(width, width, width, width));
		iconBounds.x = iconGap;
		textBounds.x = iconGap + (getIcon() == null ? 0 : getIcon().getIconWidth() + textGap);
	}
}
