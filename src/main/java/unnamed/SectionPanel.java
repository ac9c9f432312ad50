/*
 * A collapsible section laid out as a vertical stack of full-width rows: top separator,
 * SectionHeader, bottom separator, content panel and a stretching filler. The content and bottom
 * separator start hidden, and setSelected shows or hides them together. The header reads the same
 * selected flag to pick its icon.
 */
package unnamed;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public final class SectionPanel extends JPanel {
   /**
    * When null, a header click calls setSelected(true) directly instead of going through this
    * handler.
    */
   fF clickHandler;
   private JPanel content;
   private SectionHeader header;
   private JSeparator topSeparator;
   private JSeparator bottomSeparator;
   /**
    * Writing this field directly changes only the header icon on its next paint. The content's
    * visibility follows it only through setSelected.
    */
   public boolean selected;

   public SectionPanel(String title, JPanel content, int width, int height, fF clickHandler) {
      super(new GridBagLayout());
      this.clickHandler = clickHandler;
      GridBagConstraints c = new GridBagConstraints();
      c.insets = new Insets(0, 0, 0, 0);
      c.weightx = 1.0D;
      // Each component fills its own full-width row.
      c.fill = GridBagConstraints.HORIZONTAL;
      c.gridwidth = GridBagConstraints.REMAINDER;
      this.selected = false;
      this.header = new SectionHeader(this, title, width, height);
      this.setBackground(new Color(112, 112, 112));
      this.content = content;
      this.topSeparator = new JSeparator(JSeparator.HORIZONTAL);
      this.topSeparator.setBackground(new Color(112, 112, 112));
      this.add(this.topSeparator, c);
      this.add(this.header, c);
      this.bottomSeparator = new JSeparator(JSeparator.HORIZONTAL);
      this.bottomSeparator.setBackground(new Color(112, 112, 112));
      this.add(this.bottomSeparator, c);
      this.bottomSeparator.setVisible(false);
      this.add(this.content, c);
      this.content.setVisible(false);
      this.content.setBackground(new Color(248, 248, 248));
      JLabel filler = new JLabel();
      // Only the filler gets vertical weight, so any extra height goes below the content and the
      // section stays packed at the top.
      c.weighty = 1.0D;
      this.add(filler, c);
   }

   public final void setSelected(boolean selected) {
      this.selected = selected;
      if (!this.selected) {
         this.bottomSeparator.setVisible(false);
         this.content.setVisible(false);
      } else {
         this.bottomSeparator.setVisible(true);
         this.content.setVisible(true);
      }

      // validate re-lays out the rows after the visibility change. The header repaint swaps the
      // add and remove icon.
      this.validate();
      this.header.repaint();
   }
}
