package unnamed;

/**
 * How the rotation of a PoseInputPanel is shown: roll-pitch-yaw or rotation vector, in degrees or
 * radians.
 */
enum PoseRotationMode {
	NONE, RPY_DEG, RPY_RAD, EAA_DEG, EAA_RAD
}
