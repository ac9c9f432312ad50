/*
 * Reacts to each selection in a ToolComboBox. With a model bound, it writes the selected name to
 * "toolName" as an undoable change. With applyTcpOnChange set, it looks up the installation TCP
 * whose display name matches and sends a set_tcp command carrying its offset through SocketSender.
 */
package unnamed;

import com.ur.urcap.api.domain.tcp.TCP;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ToolSelectionListener implements ActionListener {
   private ToolComboBox combo;

   ToolSelectionListener(ToolComboBox combo) {
      this.combo = combo;
   }

   /**
    * The Lpt3.activeRobotTcp() entry is stored as an empty name. A change is recorded only when it differs,
    * so reselecting adds no undo step.
    */
   public final void actionPerformed(ActionEvent e) {
      if (this.combo.dataModel != null) {
         // The name is read from the event source, while the model and flags are read from the
         // combo given to the constructor.
         String selectedTool = ((ToolComboBox)e.getSource()).getSelectedItem().toString();
         if (selectedTool.equals(Lpt3.activeRobotTcp())) {
            selectedTool = "";
         }

         if (!selectedTool.equals(this.combo.dataModel.get("toolName", ""))) {
            aN.recordChange(this.combo.apiProvider, this.combo.dataModel, "toolName", selectedTool);
         }
      }

      if (this.combo.applyTcpOnChange) {
         // No command is sent for an empty selection or for the active-robot entry.
         if (this.combo.getSelectedItem() == null || this.combo.getSelectedItem().equals(Lpt3.activeRobotTcp())) {
            return;
         }
         TCP[] allTCPs;
         int tcpCount = (allTCPs = (TCP[])(de.installationApi().getTCPModel().getTCPs().toArray(new TCP[0]))).length;
         for (int i = 0; i < tcpCount; i++) {
            TCP activeTCP = allTCPs[i];
            // The first TCP whose display name equals the selected item is used. With no match,
            // nothing is sent.
            if (activeTCP.getDisplayName().equals(this.combo.getSelectedItem())) {
               String command = "set_tcp(" + activeTCP.getOffset().toString() + ")";
               SocketSender sender;
               (sender = new SocketSender()).send(command);
               try {
                  // After sending, the caller's thread is blocked for 100 ms. An interrupt ends
                  // the wait early and restores the interrupt flag.
                  Thread.sleep(100L);
                  return;
               } catch (InterruptedException interrupted) {
                  Thread.currentThread().interrupt();
                  return;
               }
            }
         }
         return;
      }
   }
}
