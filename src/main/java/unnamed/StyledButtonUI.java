/*
 * Paints a button as a rounded box from a ButtonStyle: an optional compound-label layout, a filled
 * background, the icon and text centered vertically, then a 2-pixel outline colored by enabled
 * state. The style's iconBounds and textBounds rectangles are written in place on each paint.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.plaf.metal.MetalButtonUI;

public final class StyledButtonUI extends MetalButtonUI {
	
	private ButtonStyle style;

	public StyledButtonUI(ButtonStyle style) {
		this.style = style;
	}
	
	/**
	 * Left empty so no focus indicator appears.
	 */
	protected final void paintFocus(Graphics g, AbstractButton b, Rectangle r, Rectangle r1, Rectangle r2) {}

	public final void paint(Graphics graphics, JComponent component) {
		Graphics2D g2d = (Graphics2D)graphics;
		AbstractButton b = (AbstractButton)component;
		String text = null;
		if (style.useLayout) {
			FontMetrics fontMetrics = b.getFontMetrics(graphics.getFont());
			Dimension buttonSize = b.getSize();
			int bWidth = buttonSize.width;
			int bHeight = buttonSize.height;
			Insets insets = b.getInsets();
			Rectangle paintViewR = new Rectangle();
			paintViewR.x = insets.left;
			paintViewR.y = insets.top;
			paintViewR.width = bWidth - (insets.right + paintViewR.x);
			paintViewR.height = bHeight - (insets.bottom + paintViewR.y);
			// Both rectangles are zeroed before layoutCompoundLabel fills them; when useLayout is
			// false they keep the previous paint's values.
			style.textBounds.height = (style.textBounds.width = (style.textBounds.y = (style.textBounds.x = 0)));
			style.iconBounds.height = (style.iconBounds.width = (style.iconBounds.y = (style.iconBounds.x = 0)));
			text = SwingUtilities.layoutCompoundLabel(b, fontMetrics, b.getText(), b.getIcon(), b.getVerticalAlignment(), b.getHorizontalAlignment(), b.getVerticalTextPosition(), b.getHorizontalTextPosition(), paintViewR, style.iconBounds, style.textBounds, b.getText() == null ? 0 : b.getIconTextGap());
		} else {
			text = b.getText();
		}

		// Stops pressed buttons from shifting their text.
		clearTextShiftOffset();

		if (b.isContentAreaFilled()) {
			Dimension size = b.getSize();
			graphics.setColor(style.getBackground());
			graphics.fillRoundRect(1, 1, size.width - 2, size.height - 2, 10, 10);
			graphics.drawRoundRect(1, 1, size.width - 2, size.height - 2, 10, 10);
		}
		
		if (b.getIcon() != null) {
			// Centers the icon vertically: a 30-pixel-high button with a 16-pixel icon gives y =
			// 7.
			style.iconBounds.y = (b.getHeight() - b.getIcon().getIconHeight()) / 2;
			paintIcon(graphics, component, style.iconBounds);
		}
		
		if (text != null && !text.equals("")) {
			// Uses the font's point size, not its metrics: height 30 and size 12 give y = 9.
			style.textBounds.y = (b.getHeight() - component.getFont().getSize()) / 2;
			paintText(graphics, b, style.textBounds, text);
		}
		
		if (b.isEnabled())
			g2d.setColor(style.foreground);
		else
			g2d.setColor(style.disabledForeground);
	
		// Drawn last, so the outline lies over the fill, icon and text.
		g2d.setStroke(new BasicStroke(2));
		g2d.drawRoundRect(1, 1, b.getWidth() - 2, b.getHeight() - 2, 10, 10);
	}
}
