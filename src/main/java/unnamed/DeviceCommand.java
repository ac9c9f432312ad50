package unnamed;

/**
 * Command a device button or input asks the controllers for.
 */
public enum DeviceCommand {
	NONE, MOVE, RECORD, FWD, BWD
}
