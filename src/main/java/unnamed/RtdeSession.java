package unnamed;

import java.util.EnumSet;

/**
 * RTDE client of the force-torque tracker: reads the robot's TCP pose (RobotState.actualTcpPose) only.
 */
public final class RtdeSession extends RtdeInitializer {
	@Override
	protected EnumSet outputFields() {
		return EnumSet.of(RtdeOutputField.actual_TCP_pose);
	}

	@Override
	protected EnumSet inputFields() {
		return null;
	}
}
