package unnamed;

/**
 * Kind of tracker device.
 */
public enum TrackerDeviceKind {
	POSE_TRACKER, OPEN_VR, FORCE_TORQUE, NONE;

	/**
	 * The kind a port answering at the device tells: 2001 is the force-torque sensor; the pose and
	 * OpenVR trackers share 2002, so any other port tells NONE.
	 */
	public static TrackerDeviceKind license(int port) {
		return port == 2001 ? FORCE_TORQUE : NONE;
	}

	/**
	 * The name TrackerRegistry gives the built-in tracker of this kind; the tracker cards are named
	 * by it and found by their list entry's name.
	 */
	@Override
	public String toString() {
		switch (this) {
		case POSE_TRACKER:
			return "EM Tracker";
		case OPEN_VR:
			return "IR Tracker";
		case FORCE_TORQUE:
			return "FT Tracker";
		default:
			return "None";
		}
	}
}
