/*
 * On a teach button action, asks the user to define a robot position; TeachPoseCallback then
 * reports the pose to the grid's listener and writes it into this row.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Listens for Teach Pose button click event.
 * @see PoseGrid
 */
final class TeachPoseListener implements ActionListener
{
	/**
	 * Package-private so TeachPoseCallback can read the grid and the row index.
	 */
	final PoseGrid grid;
	final int       index;
	private JButton button;
	
	TeachPoseListener(PoseGrid poseGrid, JButton poseButton, int ndx)
	{
		// Constructs object.
		grid = poseGrid;   
		button = poseButton;
		index = ndx;
	}
	
   /**
    * {@inheritDoc}  
    */
	public void actionPerformed(ActionEvent arg0)
	{
  	   if (!button.isEnabled())
   			return;

		TeachPoseCallback poseCb = new TeachPoseCallback(this);
		de.userInterfaceApi().getUserInteraction().getUserDefinedRobotPosition( poseCb );
		
	}

}
