// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain.userinteraction;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidationFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputFactory;
import com.ur.urcap.api.domain.userinteraction.robot.movement.RobotMovement;

public interface UserInteraction {
	KeyboardInputFactory getKeyboardInputFactory();

	InputValidationFactory getInputValidationFactory();

	/** Lets the user pick a robot position; the callback gets it. */
	void getUserDefinedRobotPosition(RobotPositionCallback callback);

	RobotMovement getRobotMovement();
}
