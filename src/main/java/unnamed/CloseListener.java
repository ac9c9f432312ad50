/*
 * Disposes the owning popup's dialog on mouse press, before any release or click arrives.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CloseListener extends MouseAdapter {
   
   private PopupBase popup;
   
   CloseListener(PopupBase diag)
   {
      popup = diag;
   }
   
   public final void mousePressed( MouseEvent e )
   {
      popup.dialog.dispose();      
   }
   
}
