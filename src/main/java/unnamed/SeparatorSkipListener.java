/*
 * Steps a combo box's selection off a separator item.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JSeparator;

public final class SeparatorSkipListener implements ActionListener {
   private JComboBox combo;

   public SeparatorSkipListener(JComboBox comboBox) {
      this.combo = comboBox;
   }

   public final void actionPerformed(ActionEvent e) {
      if (this.combo.getSelectedItem() instanceof JSeparator) {
         // The new selection fires this listener again, so runs of separators are stepped over one
         // by one. A separator at index 0 leads to index -1, which clears the selection.
         this.combo.setSelectedIndex(this.combo.getSelectedIndex() - 1);
      }

   }
}
