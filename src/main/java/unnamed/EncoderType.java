package unnamed;

/**
 * Conveyor encoder kinds.
 */
public enum EncoderType {
	NO_ENCODER,
	INCREMENTAL,
	ABSOLUTE
}
