package unnamed;

import java.util.EnumSet;

/**
 * RTDE client of the force-torque tracker: reads the robot's TCP pose (da.while__2) only.
 */
public final class RtdeSession extends cU {
	@Override
	protected EnumSet License_2() {
		return EnumSet.of(dd.actual_TCP_pose);
	}

	@Override
	protected EnumSet license() {
		return null;
	}
}
