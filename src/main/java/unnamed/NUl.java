package unnamed;

/**
 * Conveyor kinds.
 */
public enum NUl {
	NO_CONVEYOR,
	LINEAR,
	CIRCULAR
}
