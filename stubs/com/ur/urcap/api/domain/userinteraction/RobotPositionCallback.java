// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain.userinteraction;

import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;

public abstract class RobotPositionCallback {
	public abstract void onOk(Pose pose, JointPositions jointPositions);
}
