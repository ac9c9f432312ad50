/*
 * Scrollbar look based on BasicScrollBarUI with no visible arrow buttons and a rounded, shaded
 * thumb. The arrow buttons are created with a zero preferred size and not added to the bar.
 * layoutVScrollbar gives the track the full height and sizes the thumb in proportion to the
 * visible amount, clamped to the base class limits. Each thumb move repaints the whole bar through
 * setThumbBounds.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.plaf.basic.BasicScrollBarUI;

public final class ThinScrollBarUI extends BasicScrollBarUI {
    Dimension arrowSize = new Dimension(0, 0);

    protected final JButton createDecreaseButton(int orientation) {
        return new DecreaseArrow(this);
    }

    protected final JButton createIncreaseButton(int orientation) {
        return new IncreaseArrow(this);
    }

    public final void installUI(JComponent c) {
        super.installUI(c);
    }

    protected final void installComponents() {
        // The buttons are not added to the scrollbar here.
        switch (this.scrollbar.getOrientation()) {
        case HORIZONTAL:
            this.incrButton = this.createIncreaseButton(EAST);
            this.decrButton = this.createDecreaseButton(WEST);
            break;
        default:
            this.incrButton = this.createIncreaseButton(SOUTH);
            this.decrButton = this.createDecreaseButton(NORTH);
        }

    }

    protected final void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {
        Graphics2D g2d = (Graphics2D)g.create();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Drawn only when enabled and the thumb is no wider than tall, so a horizontal bar's wide
        // thumb is not painted.
        if (c.isEnabled() && thumbBounds.width <= thumbBounds.height) {
            Color color;
            // Dragging shows dark gray, hovering light gray, otherwise gray, with a white rounded
            // outline of arc 10.
            if (this.isDragging) {
                color = Color.DARK_GRAY;
            } else if (this.isThumbRollover()) {
                color = Color.LIGHT_GRAY;
            } else {
                color = Color.GRAY;
            }

            g2d.setPaint(color);
            g2d.fillRoundRect(thumbBounds.x, thumbBounds.y, thumbBounds.width, thumbBounds.height, 10, 10);
            g2d.setPaint(Color.WHITE);
            g2d.drawRoundRect(thumbBounds.x, thumbBounds.y, thumbBounds.width, thumbBounds.height, 10, 10);
        }
        g2d.dispose();
    }

    protected final void layoutVScrollbar(JScrollBar sb) {
        Dimension sbSize = sb.getSize();
        Insets sbInsets = sb.getInsets();
        // Thumb width is the bar width minus the side insets and one more pixel.
        int itemW = sbSize.width - (sbInsets.left + sbInsets.right + 1);
        int itemX = sbInsets.left;
        int itemH = sbSize.height - (sbInsets.top + sbInsets.bottom);
        float min = sb.getMinimum();
        float extent = sb.getVisibleAmount();
        float range = sb.getMaximum() - min;
        float value = sb.getValue();
        // Thumb height follows the visible share: track 200, extent 50, range 200 gives 50; an
        // empty range uses the maximum thumb size.
        int thumbH = range <= 0.0F ? this.getMaximumThumbSize().height : (int)(itemH * (extent / range));
        thumbH = Math.min(Math.max(thumbH, this.getMinimumThumbSize().height), this.getMaximumThumbSize().height);
        // The default puts the thumb at the bottom, kept when value is at or past maximum minus
        // extent.
        int itemY = itemH - thumbH;
        if (value < sb.getMaximum() - sb.getVisibleAmount()) {
            float thumbY = value - min;
            float thumbRange = range - extent;
            // Here value is below maximum minus extent, so thumbRange is positive; value 75, min
            // 0, range 200, extent 50, track 200, thumb 50 gives 0.5 + 150 x 0.5 = 75, then the
            // top inset is added.
            itemY = (int)(0.5F + (itemH - thumbH) * (thumbY / thumbRange));
            itemY += sbInsets.top;
        }

        this.trackRect.setBounds(itemX, sbInsets.top, itemW, itemH - sbInsets.top);
        // A thumb at least as tall as the track fills the whole track height.
        if (thumbH >= itemH) {
            this.setThumbBounds(itemX, itemY, itemW, itemH);
        } else {
            // Clamp the thumb so it neither runs past the bottom nor starts above the top inset,
            // where it is placed one pixel below.
            if (itemY + thumbH > itemH) {
                itemY = itemH - thumbH;
            }

            if (itemY < sbInsets.top) {
                itemY = sbInsets.top + 1;
            }

            this.setThumbBounds(itemX, itemY, itemW, thumbH);
        }

    }

    protected final void setThumbBounds(int x, int y, int width, int height) {
        super.setThumbBounds(x, y, width, height);
        // repaint(0L) asks for the whole scrollbar to be redrawn right away after every thumb
        // move, not just the thumb region.
        this.scrollbar.repaint(0L);
    }
}
