package unnamed;

import java.awt.Dimension;
import java.util.EnumSet;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionListener;

/**
 * A panel showing list of project items (e.g. motion strategies, sequences).
 */
public final class ItemListPanel extends GridPanel
{
   private final Dimension size;
   public final SortedItemList list = new SortedItemList();
   public final SortedItemList license = list;
   final StoredItemList store;
   final StoredItemList valid_2;
   final ItemType type;
   ToolbarPanel actionBar = null;
	/**
	 * Creates a list panel for project items.
	 * 
	 * @param panelSize
	 *           Panel size.
	 * @param itemType
	 *           Item type.
	 * @param actions 
	 *           Action buttons shown below the list.
	 */
	public ItemListPanel(Dimension panelSize, ItemType itemType, EnumSet<ToolbarButton> actions)
	{
		super(panelSize.width, panelSize.height, 0, true);

		size = panelSize;
		type = itemType;
      store = InstallationRegistry.itemStore( itemType );
      valid_2 = store;
		
		// Rows: list and actions bar
      setRowSizes( new int[] {-1, 40 } );
      
      // Create list      
      Dimension cellSize = new Dimension( size.width, de.style().mediumSize() );
      list.renderer = new ItemRowRenderer( cellSize, de.style().smallSize() - 4 );
      list.setCellRenderer( list.renderer );
      list.store = InstallationRegistry.itemStore( type );
      DragScrollListener mouseHandler = new DragScrollListener( list );
      list.addMouseListener( mouseHandler );
      list.addMouseMotionListener( mouseHandler );
      list.setBorder( BorderFactory.createEmptyBorder(0, 0, 0, 0) );
      // Both scroll bars are always hidden; list and scroll pane get empty borders so no frame is
      // drawn.
      JScrollPane scrollPane = new JScrollPane( list, JScrollPane.VERTICAL_SCROLLBAR_NEVER,
            JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
      scrollPane.setBorder( BorderFactory.createEmptyBorder(0, 0, 0, 0) );
      // List fills row 0; the action bar goes in row 1 and is sized to that row's height of 40.
      add(scrollPane, 0, 0);
      
      // Create actions bar
      actionBar = new ToolbarPanel( new Dimension( getColumnWidth(0), getRowHeight(1) ), actions );
		
		// Add actions bar
		add(actionBar, 0, 1);
	
		// Add action listeners
		addActionListeners(actions);

	} // End of constructor.
	
	/**
	 * Returns number of items in the list.
	 */
	public final int getItemCount()
	{
	   // Counts what the list model holds, not what the store holds.
	   return list.getModel().getSize();
	} // End of getItemCount method. 
	
	/**
    * Adds list selection listener.
    */
   public final void addListSelectionListener(ListSelectionListener li)
   {
      list.addListSelectionListener(li);
      
   } // End of addListSelectionListener method.
	
   /**
    * Enables or disables action button.
    * 
    * @param action
    *           Button action (e.g. new, delete, etc).
    * @param enabled
    *           true if action button is enabled.
    */
   public final void setActionEnabled(ToolbarButton action, boolean enabled)
   {      
      // Also stops clicks, since ActionClickListener checks the button's enabled state before
      // acting.
      actionBar.getButton(action).setEnabled(enabled);
      
   } // End of setActionEnabled method.
		
	/**
	 * Sets selected index of the file list.
	 * 
	 * @param index
	 *           Selected item index.
	 */
	public final void setSelectedIndex(int index)
	{
	   list.setSelectedIndex(index);
	   
	} // End of setSelectedIndex method.
	
	/**
	 * Adds item to file list.
	 */
	public final void addItem(StoredItem item)
	{
	   // Only updates the list; unlike NameInputCallback, nothing is written to the store here.
	   list.selectItem(item);
	   
	} // End of addItem method.
	
	// Adds action listeners to buttons
	private void addActionListeners(EnumSet<ToolbarButton> actions)
	{
	   
	   // Add listener to each button
	   for (ToolbarButton act : actions)	   
		   actionBar.addButtonListener(act, new ActionClickListener(this, act ) );
	
	} // End of addActionListeners method.

} // End of class.
