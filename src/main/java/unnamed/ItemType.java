package unnamed;

/**
 * Kinds of stored items.
 */
public enum ItemType {
	JOYSTICK,
	REFERENCE_FRAME,
	TRANSMITTER,
	CONVEYOR,
	TRACKER,
	CALIBRATION
}
