package unnamed;

/**
 * Kind of tracker device.
 */
public enum int_ {
	POSE_TRACKER, OPEN_VR, FORCE_TORQUE, NONE;

	/**
	 * The kind a port answering at the device tells: 2001 is the force-torque sensor; the pose and
	 * OpenVR trackers share 2002, so any other port tells NONE.
	 */
	public static int_ license(int port) {
		return port == 2001 ? FORCE_TORQUE : NONE;
	}
}
