package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

final class ActionClickListener extends MouseAdapter
{
   private ToolbarButton action;
   private ItemListPanel owner;
   
   /**
    * Constructs listener object.
    * 
    * @param panel
    *           Panel object which listeners is assisigned to.
    * @param btnAction
    *           Button action.
    */
   ActionClickListener(ItemListPanel panel, ToolbarButton btnAction)
   {
      owner = panel;
      action = btnAction;
      
   } // End of constructor.
   
   /**
    * {@inheritDoc} 
    */
   public final void mouseClicked(MouseEvent e)
   {
        
     	// Mouse listeners still fire on a disabled button, so its enabled state is checked before
     	// any action.
     	if (!owner.actionBar.getButton(action).isEnabled())
   		return;
   		
      switch (action) 
      {
      
         // New item action
         case NEW:  
         {         	
           	// Names are read when the keyboard opens; the callback checks against this snapshot.
           	ArrayList<String> existingNames = owner.store.names();
         	NameInputCallback cb = new NameInputCallback( owner, existingNames );
         	// A new item starts with empty text, with the keyboard tied to the NEW button.
         	KeyboardInputs.show( owner.actionBar.getButton(ToolbarButton.NEW), "", existingNames, cb);
            break;
         
         } // End of case NEW.
         
         // Rename item action
         case RENAME:  
         {
           	StoredItem item = (StoredItem) owner.list.getSelectedValue();
           	// Rename, copy, default and delete do nothing without a selection.
           	if (item != null) {
              String name = item.getName();
              ArrayList<String> existingNames = owner.store.names();
           	  // The target item is fixed now; changing the selection while the keyboard is open
           	  // does not change it.
           	  RenameInputCallback cb = new RenameInputCallback( owner, existingNames, item ); 
           	  KeyboardInputs.show( owner.actionBar.getButton(ToolbarButton.RENAME), 
           	      name, existingNames, cb);         		
           	}
            break;
         
         } // End of case RENAME.
         
         // Copy item action
         case COPY:  
         {
           	StoredItem item = (StoredItem) owner.list.getSelectedValue();
           	if (item != null) {
              String name = item.getName();
              ArrayList<String> existingNames = owner.store.names();
           	  RenameCallback cb = new RenameCallback( owner, existingNames, item ); 
           	  KeyboardInputs.show( owner.actionBar.getButton(ToolbarButton.COPY), 
           	      name, existingNames, cb);         		
           	}
            break;
         
         } // End of case COPY.
         
         // Make item default action
         case DEFAULT:  
         {
           	StoredItem item = (StoredItem) owner.list.getSelectedValue();
           	if (item != null) {
           		long id = ((StoredItem) owner.list.getSelectedValue()).getTime();
              owner.store.setDefaultTime(id);
              // The renderer's marker is refreshed from list.store and the list repainted so the
              // new default shows.
              owner.list.renderer.markedId = owner.list.store.defaultTime();
              owner.list.repaint();
        	  }
        	  
            break;
            
         } // End of case DEFAULT.
         
         // Delete item action
         case DELETE:  
         {         	
         	StoredItem item = (StoredItem) owner.list.getSelectedValue();
			     if (item != null) {
           		// name() is the enum constant, so type REFERENCE_FRAME gives "Delete
           		// REFERENCE_FRAME".
           		String title = "Delete " + owner.type.name();
          		if (de.confirm(item.getName(), title)) 	{        	
         		  // Only when de.confirm returns true; the store is changed first, then the list.
         		  owner.store.remove(item); 
				    owner.list.removeItem(item);
				   }             	 
	        }         
	        break;     
	         
         } // End of case DELETE.
      
      } // End of switch statement.
      
   } // End of mouseClicked method.
                    
}
