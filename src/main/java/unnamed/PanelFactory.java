package unnamed;

import javax.swing.JTabbedPane;

/**
 * Factory for creating common UI panels and tabbed panels.
 * 
 * @see NodeViewEntry
 */
public final class PanelFactory
{

/**
 * Theme providing panel sizes.
 */
static private final DisplayStyle theme = de.style();

/***************************************************************************
 * Public methods 
 **************************************************************************/

/**
 * Creates a base panel.
 * 
 * @return panel object.
 */
static public GridPanel createPanel()
{
   // Same panel as buildPanel; this entry point only delegates, so both always return identical
   // set-up.
   return buildPanel();
}

/**
 * Builds a base panel.
 * 
 * @return panel object.
 */
static public GridPanel buildPanel()
{
   // Create main panel
   GridPanel mainPanel = new GridPanel(theme.spacing().contentWidth(), theme.spacing().headerWidth(), 0, false);
   mainPanel.setBackground( ColorPalette.lightColor() );
   mainPanel.setPadding( 0, theme.spacing().elementSpacing(), 20, theme.spacing().columnWidth() );
   
   return mainPanel;
}

/**
 * Adds a description label at the top of the panel.
 * 
 * @param panel
 *           Panel to set up.
 * @return description label.
 */
static public ConfigHeader setupPanel( GridPanel panel ) {
	
	// Two-entry template; the label goes in cell (0,0) and takes its size from panel.getColumnWidth(0)
	// and panel.getRowHeight(0).
	panel.setRowSizes( new int[] {  theme.spacing().edgeSpacing(), -1 } );		
	ConfigHeader descriptionLabel = new ConfigHeader(panel.getColumnWidth(0), panel.getRowHeight(0));
	
	// noInsets is true only while the label is added, then reset so later additions see false.
	panel.noInsets = true;
	panel.add( descriptionLabel, 0, 0  );
	panel.noInsets = false;	
	
	return descriptionLabel;
	
}

/**
 * Creates a tabbed pane which closes and opens views on tab switch.
 * 
 * @param tabArray
 *           Array of UI view tabs.
 */
static public JTabbedPane createTabs( NodeViewEntry[] tabArray )
{
   return new ViewTabs(tabArray);
}

}
