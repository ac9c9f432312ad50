package unnamed;

/**
 * Answer of a warning (aUX.license): all is well, carry on after the warning, or stop.
 */
public enum Con {SAFE, CONTINUE, STOP}
