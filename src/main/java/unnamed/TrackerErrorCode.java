package unnamed;

/**
 * Error code of a tracker status (TrackerStatus).
 */
public enum TrackerErrorCode {
	NO_ERROR, RECOVERABLE_ERROR, FATAL_ERROR
}
