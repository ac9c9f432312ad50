package unnamed;

/**
 * Conveyor encoder decoding modes.
 */
public enum nuL {
	NO_DECODER,
	QUADRATURE,
	RISE_AND_FALL,
	RISING_EDGE,
	FALLING_EDGE
}
