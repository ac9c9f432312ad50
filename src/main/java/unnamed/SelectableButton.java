package unnamed;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JToggleButton;

/**
 * A button with outline transparent interior and selectable background. 
 */
public final class SelectableButton extends JToggleButton
{

   /**
    * Constructs button object.
    */
   public SelectableButton(String caption)
   {
      
      super(caption);     	
     	DisplayStyle theme = de.style(); 
      setBackground(DisplayStyle.accentColor());
      setForeground(Color.WHITE);
	   setFocusPainted(false);
	   setBorderPainted(false);
	   setContentAreaFilled(false);

   } // End of constructor.
   
   /**
    * {@inheritDoc}  
    */
   protected void paintComponent(Graphics g)
   {      
   	// Draw background if button selected
   	if (getModel().isSelected())
   	{
      	// Highlight is at most 26 px tall and vertically centered; height 40 gives 26 at y=7,
      	// height 20 gives 18 at y=1.
      	int height =getHeight() -2;  
      	if (height > 26) height = 26;      	
      	int y = (getHeight() - height) / 2;
      	// Drawn only while selected, before super paints the caption.
      	g.setColor(  DisplayStyle.accentColor() );
      	g.fillRoundRect(1, y, getWidth()-2, height, 5, 5);
      	g.drawRoundRect(1, y, getWidth()-2, height, 5, 5);
      }
      super.paintComponent(g);
      
   } // End of paintComponent method.  
     
}
