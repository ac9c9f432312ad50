package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JButton;

/**
 * Button with filled interior and outline. Inside color can be changed.
 */
public final class FillButton extends JButton 
{
   /**
    * Public so callers can recolor the interior; it is read on every repaint.
    */
   public Color fillColor;
   Color borderColor;

   /**
    * Constructs button object.
    */
   public FillButton(String caption)
   {
      super(caption);

     	DisplayStyle theme = de.style(); 
      fillColor =  DisplayStyle.accentColor();
      borderColor =  ColorPalette.lightColor(); 

      // Not painted by Swing, since the content area fill is off.
      setBackground( DisplayStyle.accentColor() );
      setForeground( Color.WHITE );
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
      
      // Pressing swaps colors: the interior takes ColorPalette.lightColor() and the outline takes fillColor.
      if (getModel().isPressed()) 
   		g.setColor( ColorPalette.lightColor() );   		
      else 
   		g.setColor( fillColor );
   	// Filled before super.paintComponent so the white caption stays visible on top.
   	g.fillRoundRect(0, 0, getWidth()-1, getHeight()-1, 5, 5);
   		
   	super.paintComponent(g);
      
   } // End of paintComponent method.  
 
   /**
    * {@inheritDoc} 
    */
   protected void paintBorder(Graphics g)
   {
   	if (getModel().isPressed()) 
   		g.setColor( fillColor );   		
   	else 
   		g.setColor( borderColor );
   
   	g.drawRoundRect(0, 0, getWidth()-1, getHeight()-1, 5, 5);

  		super.paintBorder(g);
  		
  	} // End of paintBorder method.  
      
}
