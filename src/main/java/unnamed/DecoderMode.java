package unnamed;

/**
 * Conveyor encoder decoding modes.
 */
public enum DecoderMode {
	NO_DECODER,
	QUADRATURE,
	RISE_AND_FALL,
	RISING_EDGE,
	FALLING_EDGE
}
