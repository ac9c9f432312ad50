package unnamed;

/**
 * Connection state of the force-torque tracker.
 */
public enum ConnectionState {
	DISCONNECTED, CONNECTED, ERROR
}
