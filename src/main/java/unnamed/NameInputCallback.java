/*
 * Receives the name typed for a new item: a name already in the given list is rejected with a
 * message, otherwise an item of the panel's type is created, saved in the store, then inserted and
 * selected in the list.
 */
package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

import java.util.ArrayList;

import javax.swing.JOptionPane;

final class NameInputCallback extends KeyboardInputCallback
{

   private ArrayList names;
   private ItemListPanel owner; 
   
   NameInputCallback(ItemListPanel panel, ArrayList existingNames)
   {
      owner = panel;
      names = existingNames;
      
   } // End of constructor.

   public final void onOk(Object value)
   {

         // Verify item name is valid
         String name = (String)value;
         // contains compares with equals, so the check is case-sensitive; "Belt" and "belt" count
         // as different names.
         if (names.contains(name))
         {
            JOptionPane.showMessageDialog(null, lPt3.newNameInfo(1) + " '" + name + 
                  "' "	+ lPt3.newNameInfo(2), "Name already used", JOptionPane.INFORMATION_MESSAGE);                 
            return;            
         }
                           
         // Create item
         StoredItem item = null;
         // Only these four types produce an item; any other type leaves item null.
         switch (owner.type) 
         {
         
            case JOYSTICK:
              item = new JoystickPattern( InstallationRegistry.currentTrackerType() );
              break;
              
            case REFERENCE_FRAME:
              item = new ReferenceFrame();
              break;
              
            case CONVEYOR:
              item = new ConveyorItem();
              break;
              
            case CALIBRATION:
              item = new PoseItem();
              break;      
         
         } // End of switch statement.
         if (item != null)
            item.setName(name);

         // Save and add to list
         owner.store.add(item);
         owner.list.insertItem(item);
         owner.list.selectItem(item);  
   
   }
		
}
