package unnamed;

/**
 * Conveyor encoder kinds.
 */
public enum NuL {
	NO_ENCODER,
	INCREMENTAL,
	ABSOLUTE
}
