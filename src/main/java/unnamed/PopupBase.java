/*
 * Builds a floating JDialog with a title label and close button on top, and a content panel and
 * bottom panel that subclasses supply through createTopPanel and createBottomPanel. show places
 * the dialog over the anchor component; pressing the close button or the dialog losing focus
 * disposes it.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Popup;

/**
 * Borderless floating dialog with close button at top right corner.
 */
public abstract class PopupBase extends Popup implements WindowFocusListener
{
   protected final DisplayStyle theme = de.style();
   /** theme, anchor, dialog and closeButton under the names subclasses use */
   protected final DisplayStyle license = theme;
   public final JDialog license_3;
   protected final JButton valid_2;
   protected final JComponent license_2;
   protected final JComponent anchor;
   public final JDialog dialog;
   private GridPanel panel;
   protected final JButton closeButton;
   
   /**
    * Constructs a floating dialog.
    */
   public PopupBase( String title, JComponent anchorComp, int width, int height )
   {     
   	anchor = anchorComp;
   	license_2 = anchor;

   	// Constants     
      final int horzSize = width;
      final int vertSize = height;                 
      
      // Create main panel 
   	dialog = new JDialog(); 
   	license_3 = dialog;
   	dialog.setBackground(Color.WHITE);
      dialog.setLayout(new BorderLayout());
   	
      panel = new GridPanel(horzSize, vertSize, 0, false); 
	   panel.setPadding(theme.buttonSizes().paddingTop(),
	   	  theme.buttonSizes().paddingBottom(),
	   	  theme.buttonSizes().paddingLeft(),
	      theme.buttonSizes().paddingRight());
	 	 // Two columns, the second as wide as theme.smallSize for the close button; three rows,
	 	 // with the title and bottom rows of theme.rowHeight.
	 	 panel.setSizes( new int[] { -1, theme.smallSize() }, new int[] { theme.rowHeight() , -1, theme.rowHeight() });	
	 	 panel.setBackground(Color.WHITE);
	 	  
      JLabel label = new JLabel(title);
	 	 panel.add(label, 0,0);	

	 	 closeButton = new CloseButton();
	 	 valid_2 = closeButton;
	 	 panel.add(closeButton, 1,0);
	 	 
	    closeButton.addMouseListener( new CloseListener(this) );	 	 	 
 	   
	    // These abstract calls run during construction, before any subclass field initializers, so
	    // a subclass field that has its own initializer would overwrite whatever these methods
	    // assign to it.
	    panel.add( createTopPanel( panel.getColumnsWidth(0,1), panel.getRowHeight(1) ), 0, 1, 2, 1 );	    
	    panel.add( createBottomPanel( panel.getColumnsWidth(0,1), panel.getRowHeight(2) ), 0, 2, 2, 1 );
      
      // Add panel
      dialog.add(panel);
 	  
      dialog.getRootPane().setBorder( BorderFactory.createLineBorder(Color.black, 2 ) );
      dialog.pack();
	 	
     	   
   } // End of constructor.  
   
   abstract public JPanel createTopPanel( int width, int height );
   abstract public JPanel createBottomPanel( int width, int height );
  

   
   /**
    * Computes dialog location relative to the anchor component.
    */
   protected Point computeLocation()
   {
   	// Centers the panel horizontally on the anchor and puts its vertical center a quarter of the
   	// way down the anchor; an anchor at x 100 with width 200 and a panel 300 wide give x = 100 +
   	// 100 - 150 = 50.
   	int x = anchor.getLocationOnScreen().x + anchor.getWidth()/2 - panel.getWidth()/2;
      int y = anchor.getLocationOnScreen().y + anchor.getHeight()/4 - panel.getHeight()/2;

      return new Point(x, y);
      
   } // End of computeLocation method.
   
   /**
    * {@inheritDoc} 
    */
   public void show()
   {
   
   	// The location is computed at show time because it reads the anchor's on-screen position,
   	// which needs the anchor to be showing.
   	dialog.setLocation( computeLocation() );
      dialog.addWindowFocusListener(this);
      dialog.setVisible(true); 
        
   } // End of show method.   

   /**
    * {@inheritDoc} 
    */
   public void windowGainedFocus(WindowEvent e)
   {
   
   }


   /**
    * {@inheritDoc} 
    */
   public void windowLostFocus(WindowEvent e)
   {
   
      // The listener added in show is removed before disposal, so a later show registers it only
      // once.
      dialog.removeWindowFocusListener(this);
      dialog.dispose();
      
   } // End of windowLostFocus method.
         

} // End of class.
