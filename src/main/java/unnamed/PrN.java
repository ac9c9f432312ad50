package unnamed;

/**
 * Command a device button or input asks the controllers for.
 */
public enum PrN {
	NONE, MOVE, RECORD, FWD, BWD
}
