/*
 * A combo box of TCP names bound to the "toolName" key of a DataModel. bindModel sets the
 * renderer, size and selection listener. loadModel refills the items and restores the stored
 * selection. ToolSelectionListener writes each new selection back to the model and can also apply
 * the TCP. The entry from Lpt3.activeRobotTcp() is added to the list and corresponds to an empty
 * stored name.
 */
package unnamed;

import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public final class ToolComboBox extends JComboBox implements fF {
   public ItemRenderer renderer;
   DataModel dataModel = null;
   ProgramAPIProvider apiProvider;
   public boolean applyTcpOnChange = false;
   

   /**
    * Must run before loadModel(DataModel) so apiProvider is set for recordChange.
    * Each call adds another selection listener.
    */
   public final void bindModel(DataModel model, ProgramAPIProvider apiProvider) {
      this.dataModel = model;
      this.apiProvider = apiProvider;
      Dimension _size = new Dimension(0, de.style().mediumSize());
      this.renderer = new ItemRenderer(_size, de.style().smallSize() - 4);
      this.setRenderer(this.renderer);
      this.setPreferredSize(_size);
      this.addSelectionListener();
   }

   /**
    * A stored name not in de.tcpNames() is cleared through an undoable change. Empty selects index
    * 0. A name missing from the items leaves no selection.
    */
   public final void loadModel(DataModel model) {
      this.dataModel = model;
      // The items are rebuilt from the current names before the stored value is looked up.
      this.setTools(de.tcpNames());
      String value = model.get("toolName", "");
       
       // For example, a stored "Gripper" that no longer appears among the names is recorded as ""
       // and then handled as an empty value below.
       if (!AxisAngleRotation.contains(de.tcpNames(), value) && !value.equals(""))
       {
          aN.recordChange(apiProvider, dataModel, "toolName", value = "");
       }
       if (value.isEmpty())
       {
          // Index 0 is the first item placed by setTools.
          this.setSelectedIndex(0);
          return;
       }

      for(int i = 0; i < this.getItemCount(); ++i) {
         if (this.getItemAt(i).toString().equals(value)) {
            this.setSelectedIndex(i);
            return;
         }
      }

      this.setSelectedIndex(-1);
   }

   public final void setTools(String[] tools) {
      String[] newTools = (String[])AxisAngleRotation.append(tools, Lpt3.activeRobotTcp());
      // Detach the listeners while the items are replaced
      ActionListener[] listeners = this.getActionListeners();
      ActionListener[] current;
      int count = (current = listeners).length;

      int i;
      for(i = 0; i < count; ++i) {
         ActionListener a = current[i];
         this.removeActionListener(a);
      }

      this.removeAllItems();
      String[] items = newTools;
      i = newTools.length;

      ActionListener[] saved;
      int j;
      for(j = 0; j < i; ++j) {
         String tool = items[j];
         this.addItem(tool);
      }

      saved = listeners;
      j = listeners.length;

      // The same listener objects are attached again in their original order.
      for(count = 0; count < j; ++count) {
         ActionListener a = saved[count];
         this.addActionListener(a);
      }

   }

   public final void addSelectionListener() {
      this.addActionListener(new ToolSelectionListener(this));
   }
}
