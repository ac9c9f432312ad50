package unnamed;

/**
 * Runtime state of the robot program, as the controller reports it (RTDE runtime_state).
 */
public enum RuntimeState {
	STOPPING, STOPPED, PLAYING, PAUSING, PAUSED, RESUMING;

	/**
	 * State for the controller's number; an unknown number counts as STOPPED.
	 */
	public static RuntimeState of(int state) {
		if (state < 0 || state >= values().length) { return STOPPED; }
		return values()[state];
	}
}
