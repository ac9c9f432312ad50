/*
 * Shows the pose the user accepts, through the position callback, on the view held by the owning
 * SensorPositionListener.
 */
package unnamed;

import com.ur.urcap.api.domain.userinteraction.RobotPositionCallback;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;

final class SensorPositionCallback extends RobotPositionCallback {
	
	
	private SensorPositionListener owner;
	
	SensorPositionCallback(SensorPositionListener owner) {
		
		this.owner = owner;
	}
	
	@Override
	public void onOk(Pose pose,JointPositions jointpos) {

			// The joint positions are ignored; only the pose is shown.
			ForceTorqueView.showRobotPose(owner.view, pose);
	}

}
