package unnamed;

/**
 * Error code of a tracker status (TrackerStatus).
 */
public enum daemon {
	NO_ERROR, RECOVERABLE_ERROR, FATAL_ERROR
}
