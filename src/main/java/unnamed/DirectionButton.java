/*
 * A two-state button that shows one icon while unselected and another while selected. The
 * constructor registers a listener that flips the selection on each click, and the setSelected
 * override swaps the icon to keep it in step.
 */
package unnamed;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import galneza.nptmimic.ResourceClasses.Illustrations.MimicIcon;

public final class DirectionButton extends JButton 
{
	
	// -------------------------------------------------------------------------
	// Fields 
	private ImageIcon normal;
	private ImageIcon selected;
	// -------------------------------------------------------------------------
	// Constructor
	
	public DirectionButton(){
		normal = MimicIcon.CONVEYOR_DIRECTION_A.icon();
		selected = MimicIcon.CONVEYOR_DIRECTION_B.icon();
		setIcon(normal);
		addActionListener(new DirectionButtonListener(this));
	}
	
	@Override
	public final void setSelected(boolean b) {
		super.setSelected(b);
		if(b)
			setIcon(selected);
		else
			setIcon(normal);
	}
}
