// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain.userinteraction.robot.movement;

import com.ur.urcap.api.domain.value.Pose;

public interface RobotMovement {
	/** Lets the user move the robot to the pose; the callback hears when it is there. */
	void requestUserToMoveRobot(Pose pose, RobotMovementCallback callback);
}
