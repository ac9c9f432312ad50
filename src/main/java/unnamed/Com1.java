package unnamed;

/**
 * Kinds of stored items.
 */
public enum Com1 {
	JOYSTICK,
	REFERENCE_FRAME,
	TRANSMITTER,
	CONVEYOR,
	TRACKER,
	CALIBRATION
}
