/*
 * Draws the clickable header strip of a SectionPanel: an add or remove icon at the left, chosen
 * from the panel's selected flag, then the title centered vertically. The size is fixed to the
 * given width and height. The font size and icon width come from half the height. A click either
 * goes to the panel's click handler or selects the panel, and SectionPanel.setSelected repaints
 * this header so the icon follows the state.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import galneza.app_utilities.gui.icon.GalnezaIcon;

final class SectionHeader extends JPanel implements MouseListener {
   private String title;
   private Font font;
   private SectionPanel panel;
   private ImageIcon removeIcon;
   private ImageIcon addIcon;
   /**
    * Half the header height, used both as the icon width and, in the constructor, as the font
    * point size.
    */
   private int halfHeight;

   public SectionHeader(SectionPanel panel, String title, int width, int height) {
      super();
      this.panel = panel;
      this.addMouseListener(this);
      this.title = title;
      this.font = new Font("sans-serif", Font.PLAIN, height / 2);
      this.halfHeight = height / 2;
      this.setAlignmentX(0.0F);
      this.setAlignmentY(0.0F);
      this.setPreferredSize(new Dimension(width, height));
      this.setMaximumSize(new Dimension(width, height));
      this.setMinimumSize(new Dimension(width, height));
      this.removeIcon = GalnezaIcon.REMOVE_BLACK.scaledIcon(new Dimension(this.halfHeight, -1));
      this.addIcon = GalnezaIcon.ADD_BLACK.scaledIcon(new Dimension(this.halfHeight, -1));
   }

   protected final void paintComponent(Graphics g) {
      super.paintComponent(g);
      Graphics2D g2 = (Graphics2D)g;
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      int height = this.getHeight();
      // The icon reflects the panel's selected field at paint time, so it only changes after a
      // repaint such as the one setSelected triggers.
      if (this.panel.selected) {
         g2.drawImage(this.removeIcon.getImage(), 15, this.getHeight() / 2 - this.removeIcon.getIconHeight() / 2, this.removeIcon.getIconWidth(), this.removeIcon.getIconHeight(), this);
      } else {
         g2.drawImage(this.addIcon.getImage(), 15, this.getHeight() / 2 - this.addIcon.getIconHeight() / 2, this.addIcon.getIconWidth(), this.addIcon.getIconHeight(), this);
      }

      g2.setFont(this.font);
      FontRenderContext frc = g2.getFontRenderContext();
      float textHeight = this.font.getLineMetrics(this.title, frc).getAscent() + this.font.getLineMetrics(this.title, frc).getDescent();
      // Baseline that centers the title vertically
      float baseline = ((float)height + textHeight) / 2.0F - this.font.getLineMetrics(this.title, frc).getDescent();
      g2.drawString(this.title, 50.0F, baseline);
   }

   public final void mouseClicked(MouseEvent e) {
      // Without a handler a click only ever selects the panel. Deselecting or any other reaction
      // has to come from the handler.
      if (this.panel.clickHandler != null) {
         this.panel.clickHandler.sectionHeaderClicked();
      } else {
         this.panel.setSelected(true);
      }
   }

   public final void mouseEntered(MouseEvent e) {
   }

   public final void mouseExited(MouseEvent e) {
   }

   public final void mousePressed(MouseEvent e) {
   }

   public final void mouseReleased(MouseEvent e) {
   }
}
