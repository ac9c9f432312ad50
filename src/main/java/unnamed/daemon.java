package unnamed;

/**
 * Error code of a tracker status (License).
 */
public enum daemon {
	NO_ERROR, RECOVERABLE_ERROR, FATAL_ERROR
}
