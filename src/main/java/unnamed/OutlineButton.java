/*
 * Draws a button as accent-colored text inside an accent rounded outline, with a see-through
 * interior that turns white only while pressed. Content-area filling and border painting are
 * switched off, so only these overrides draw the shape.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JButton;

/**
 * Button with outline and transparent interior.
 */
public final class OutlineButton extends JButton
{
       
   /**
    * Constructs button object.
    */
   public OutlineButton(String caption)
   {
      
      super(caption);
      
      DisplayStyle theme = de.style();
      setForeground( DisplayStyle.accentColor() );
      setOpaque(true);
	   setFocusPainted(false);
	   setBorderPainted(false);
	   setContentAreaFilled(false);
	   setPreferredSize( new Dimension(0, 0) );

   } // End of constructor.
   
   /**
    * {@inheritDoc} 
    */
   protected void paintComponent(Graphics g)
   {  
   	// The white fill is drawn before super.paintComponent so the caption is painted on top of it.
   	if (getModel().isPressed()) {
         g.setColor( Color.WHITE );
         g.fillRoundRect(0, 0, getWidth()-1, getHeight()-1, 5, 5);
   	} 
   	super.paintComponent(g);

   } // End of paintComponent method.  
 
   /**
    * {@inheritDoc} 
    */
   protected void paintBorder(Graphics g)
   {
   	DisplayStyle theme = de.style();
   	g.setColor( DisplayStyle.accentColor() );
   	g.drawRoundRect(0, 0, getWidth()-1, getHeight()-1, 5, 5);

  		super.paintBorder(g);
  		
  	} // End of paintBorder method.  
      
}
