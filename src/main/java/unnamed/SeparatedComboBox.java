/*
 * A combo box whose list can contain JSeparator items. getLogicalIndex and setLogicalIndex
 * translate between the index in the full list and a logical index that counts only real items.
 * Selecting a separator is undone by SeparatorSkipListener.
 */
package unnamed;

import java.awt.Dimension;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JSeparator;

public final class SeparatedComboBox extends JComboBox {
   /**
    * Positions of separators in the full item list, kept in ascending order.
    */
   private final Vector separatorIndices;
   private final Vector hiddenIndices;

   public SeparatedComboBox() {
      this.separatorIndices = new Vector();
      this.hiddenIndices = new Vector();
      SeparatorRenderer separatorRenderer;
      (separatorRenderer = new SeparatorRenderer()).setPreferredSize(new Dimension(100, 20));
      this.setRenderer(separatorRenderer);
      this.addActionListener(new SeparatorSkipListener(this));
   }

   /**
    * The index is the position in the full list, separators included, at the time of insertion.
    */
   public final void addSeparator(int index) {
      this.insertItemAt(new JSeparator(JSeparator.HORIZONTAL), index);
      this.separatorIndices.add(index);
      Collections.sort(this.separatorIndices);
   }

   /**
    * With a separator at 2 and the selection at full index 4, one separator lies before it, so the
    * logical index is 3.
    */
   public final int getLogicalIndex() {
      int actualIndex = super.getSelectedIndex();
      int offset = 0;
      Iterator iterator = this.hiddenIndices.iterator();

      Integer hiddenIndex;
      while(iterator.hasNext()) {
         hiddenIndex = (Integer)iterator.next();
         if (actualIndex >= hiddenIndex) {
            ++actualIndex;
         }
      }

      iterator = this.separatorIndices.iterator();

      while(iterator.hasNext()) {
         hiddenIndex = (Integer)iterator.next();
         if (actualIndex > hiddenIndex) {
            ++offset;
         }
      }

      return actualIndex - offset;
   }

   /**
    * Separators are visited in ascending order because actualIndex grows as it passes each one.
    * With separators at 2 and 5, logical 4 becomes 5 after the first and 6 after the second.
    * Visiting 5 first would stop at 5, which is a separator.
    */
   public final void setLogicalIndex(int logicalIndex) {
      int actualIndex = logicalIndex;
      Iterator separatorIterator = this.separatorIndices.iterator();

      while(separatorIterator.hasNext()) {
         Integer separatorIndex = (Integer)separatorIterator.next();
         if (actualIndex >= separatorIndex) {
            ++actualIndex;
         }
      }

      int hiddenCount = 0;
      Iterator hiddenIterator = this.hiddenIndices.iterator();

      while(hiddenIterator.hasNext()) {
         Integer hiddenIndex = (Integer)hiddenIterator.next();
         if (actualIndex >= hiddenIndex) {
            ++hiddenCount;
         }
      }

      super.setSelectedIndex(actualIndex - hiddenCount);
   }
}
