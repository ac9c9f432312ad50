package unnamed;

import java.awt.Dimension;

import javax.swing.JButton;

import galneza.app_utilities.gui.icon.GalnezaIcon;

/**
 * Standard close button for floating panels.
 */
public final class CloseButton extends JButton
{
   
   /**
    * Constructs button object.
    */
   public CloseButton()
   {
      GalnezaIcon ico = GalnezaIcon.CLOSE_BLACK;
      // Icon requested at height smallSize with width -1.
      setIcon( ico.scaledIcon( new Dimension(-1, de.style().smallSize()) ) );      
      setOpaque(true);
	   setFocusPainted(false);
	   setBorderPainted(false);
	   setContentAreaFilled(false);
	   // Zero preferred size; the button asks for no space of its own.
	   setPreferredSize( new Dimension(0, 0) );
	   
   } // End of constructor.   
 
} // End of class.
