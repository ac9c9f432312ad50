package unnamed;

import com.ur.urcap.api.domain.userinteraction.robot.movement.MovementCompleteEvent;
import com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovementCallback;

/**
 * Callback object for Move To interaction.
 * @see MoveToPoseListener
 */
final class MoveCompleteCallback extends RobotMovementCallback {


   /**
    * Completion is ignored; listeners learn only of the start, through onMoveStarted.
    */
   public void onComplete(MovementCompleteEvent arg0)
   {
   	// Do nothing
   }

}
