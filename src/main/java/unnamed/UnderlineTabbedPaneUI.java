/*
 * Restyles Metal tabs to look flat: each tab is filled white, the selected one gets a 2-pixel
 * accent-coloured underline, and tab borders, the content border and the focus indicator paint
 * nothing. Tab height is fixed rather than based on the font.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.plaf.metal.MetalTabbedPaneUI;

public final class UnderlineTabbedPaneUI extends MetalTabbedPaneUI {
    public UnderlineTabbedPaneUI() {
    }

    public final void paint(Graphics g, JComponent c) {
        super.paint(g, c);
    }

    protected final void paintTabBackground(Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean isSelected) {
        if (isSelected) {
            g.setColor(DisplayStyle.accentColor());
            ((Graphics2D)g).setStroke(new BasicStroke(2.0F));
            g.drawLine(x, h, x + w, h);
        }

    }

    protected final void paintTab(Graphics g, int tabPlacement, Rectangle[] tabRects, int tabIndex, Rectangle iconRect, Rectangle textRect) {
        g.setColor(Color.WHITE);
        // Widens the white fill by one pixel on each side so the gap between neighbouring tabs is
        // painted over too.
        g.fillRect(tabRects[tabIndex].x - 1, 0, tabRects[tabIndex].width + 2, tabRects[tabIndex].height);
        // Filling first lets the superclass draw the selected underline, icon and text on top of
        // the white.
        super.paintTab(g, tabPlacement, tabRects, tabIndex, iconRect, textRect);
    }

    protected final void paintTabBorder(Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean isSelected) {
    }

    /**
     * Ignores fontHeight, so every tab has the same height whatever its font.
     */
    protected final int calculateTabHeight(int tabPlacement, int tabIndex, int fontHeight) {
        return de.style().spacing().tableIconSpacing() - 2;
    }

    protected final void paintContentBorder(Graphics g, int tabPlacement, int selectedIndex) {
    }

    protected final void paintHighlightBelowTab() {
    }

    protected final void paintFocusIndicator(Graphics g, int tabPlacement, Rectangle[] rects, int tabIndex, Rectangle iconRect, Rectangle textRect, boolean isSelected) {
    }

    protected final void installDefaults() {
        super.installDefaults();
        // Zero insets match the empty content border, so no space is reserved for it.
        this.contentBorderInsets = new Insets(0, 0, 0, 0);
    }
}
