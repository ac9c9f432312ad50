package unnamed;

import javax.swing.JTabbedPane;

final class ViewTabs extends JTabbedPane {

	private aw [] tabArray;
	
	/**
	 * Constructs UI view tabs.
	 * 
	 * @param tabs
	 *           Array of UI view tabs.
	 */
	ViewTabs(aw [] tabs)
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
				if (tabTitle.equals( tabArray[i].goto__2 ))
				{
					tabArray[i].license_2.closeView();
					break;
				}
			}
					
			// Open incoming view
			tabTitle = this.getTitleAt(waiNDX);
			for (int i=0; i<tabArray.length; i++)
			{
				if (tabTitle.equals( tabArray[i].goto__2 ))
				{
					tabArray[i].license_2.openView();
					break;
				}
			}			
		}
		
		// Invoke proper behaviour
		super.setSelectedIndex(waiNDX);
			
	}

}
