package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CloseListener extends MouseAdapter {
   
   private bS popup;
   
   CloseListener(bS diag)
   {
      popup = diag;
   }
   
   /**
    * Disposes on press rather than full click, matching PressDismissListener.
    */
   public final void mousePressed( MouseEvent e )
   {
      popup.dialog.dispose();      
   }
   
}
