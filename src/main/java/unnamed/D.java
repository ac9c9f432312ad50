package unnamed;

import com.ur.urcap.api.domain.userinteraction.RobotPositionCallback;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;

final class D extends RobotPositionCallback {
	
	
	private C owner;
	
	D(C owner) {
		
		this.owner = owner;
	}
	
	@Override
	public void onOk(Pose pose,JointPositions jointpos) {

			// On confirmation only the pose is forwarded. The joint positions are ignored.
			A.access$300(owner.License, pose);
	}

}
