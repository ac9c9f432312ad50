package unnamed;

/**
 * What a function's output drives: a function of the plug-in or a robot digital output.
 */
public enum MappingOutput {
	MIMIC_FUNCTION, ROBOT_OUTPUT
}
