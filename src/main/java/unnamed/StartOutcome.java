package unnamed;

/**
 * Outcome of a runner's start: go on, or stop the program.
 */
public enum StartOutcome {SUCCESS_CONTINUE, ERROR_STOP}
