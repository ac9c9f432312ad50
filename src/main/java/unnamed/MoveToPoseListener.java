/*
 * On a move button action, asks the robot API to let the user move the robot to the pose stored
 * for this row, then tells the grid's listener that the move started.
 */
package unnamed;

import com.ur.urcap.api.domain.value.Pose;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/** 
 * Listens for Move to Pose button click event.
 * @see PoseGrid
 */
final class MoveToPoseListener implements ActionListener
{
	private PoseGrid grid;
	private int index;
	private JButton button;

	MoveToPoseListener(PoseGrid poseGrid, JButton moveButton, int ndx)
	{
		// Constructs object.
		grid = poseGrid;
		button = moveButton;
		index = ndx;
	}
	
   /**
    * {@inheritDoc}  
    */
	public void actionPerformed(ActionEvent arg0)
	{
  	   if (!button.isEnabled())
   			return;
   				

		MoveCompleteCallback moveCb = new MoveCompleteCallback(); 	  
		// Rows without a taught pose hold null in poses, so nothing happens for them.
		if (grid.poses.get(index) != null)
		{
			de.userInterfaceApi().getUserInteraction().getRobotMovement()
			   .requestUserToMoveRobot( (Pose) grid.poses.get(index),  moveCb);
			if (grid.listener != null)
				grid.listener.onMoveStarted();
		}
	}

}
