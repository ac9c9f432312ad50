package unnamed;

import javax.swing.JTabbedPane;

final class ViewTabs extends JTabbedPane {

	private NodeViewEntry [] tabArray;
	
	/**
	 * Constructs UI view tabs.
	 * 
	 * @param tabs
	 *           Array of UI view tabs.
	 */
	ViewTabs(NodeViewEntry [] tabs)
	{
	   super();  
	   tabArray = tabs;
	}
	   
   /**
    * {@inheritDoc} 
    */
	public final void setSelectedIndex(int waiNDX) {
		
		// While no tab is selected yet, no view is closed or opened; only the base selection runs.
		if (super.getSelectedIndex() != -1) {
		
			// Close outgoing view
			String tabTitle = this.getTitleAt(super.getSelectedIndex());
			// Views are matched by tab title; the first equal title wins, and a title with no
			// match is skipped.
			for (int i=0; i<tabArray.length; i++)
			{
				if (tabTitle.equals( tabArray[i].title ))
				{
					tabArray[i].contribution.closeView();
					break;
				}
			}
					
			// Open incoming view
			tabTitle = this.getTitleAt(waiNDX);
			for (int i=0; i<tabArray.length; i++)
			{
				if (tabTitle.equals( tabArray[i].title ))
				{
					tabArray[i].contribution.openView();
					break;
				}
			}			
		}
		
		// Invoke proper behaviour
		super.setSelectedIndex(waiNDX);
			
	}

}
