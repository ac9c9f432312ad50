package unnamed;

/**
 * Where a command's input is read: a button of the tracker device or a robot digital input.
 */
public enum MappingInput {
	SERVER_INPUT, ROBOT_INPUT
}
