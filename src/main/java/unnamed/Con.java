package unnamed;

/**
 * Answer of a warning (aUX.show): all is well, carry on after the warning, or stop.
 */
public enum Con {SAFE, CONTINUE, STOP}
