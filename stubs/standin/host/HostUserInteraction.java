// Stand-in for the pendant (host): its user interaction. The robot stands at the pose the host
// sets; asked for a position, the user takes where it stands; asked to move, it moves there.
package standin.host;

import com.ur.urcap.api.domain.userinteraction.RobotPositionCallback;
import com.ur.urcap.api.domain.userinteraction.UserInteraction;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidationFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputFactory;
import com.ur.urcap.api.domain.userinteraction.robot.movement.MovementCompleteEvent;
import com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovement;
import com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovementCallback;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;

public class HostUserInteraction implements UserInteraction, RobotMovement {
	public final HostKeyboard keyboard = new HostKeyboard();
	/** Where the robot stands; null until the host sets it. */
	public Pose robotPose;
	public JointPositions robotJoints;

	public KeyboardInputFactory getKeyboardInputFactory() { return keyboard; }

	public InputValidationFactory getInputValidationFactory() { return keyboard; }

	/** The callback gets the robot's pose; with none set, the user has nothing to take. */
	public void getUserDefinedRobotPosition(RobotPositionCallback callback) {
		if (robotPose != null)
			callback.onOk(robotPose, robotJoints);
	}

	public RobotMovement getRobotMovement() { return this; }

	public void requestUserToMoveRobot(Pose pose, RobotMovementCallback callback) {
		robotPose = pose;
		callback.onComplete(new MovementCompleteEvent() { });
	}
}
