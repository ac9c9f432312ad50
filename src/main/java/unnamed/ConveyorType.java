package unnamed;

/**
 * Conveyor kinds.
 */
public enum ConveyorType {
	NO_CONVEYOR,
	LINEAR,
	CIRCULAR
}
