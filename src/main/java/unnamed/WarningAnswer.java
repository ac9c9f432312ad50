package unnamed;

/**
 * Answer of a warning (WarningDialogs.show): all is well, carry on after the warning, or stop.
 */
public enum WarningAnswer {SAFE, CONTINUE, STOP}
