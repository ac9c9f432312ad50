package unnamed;

/**
 * Start of a node's job: a "movement too large" report the robot program left with the utility
 * server (MimicXmlRpcHandler) in an earlier run is dropped.
 */
final class MovementReportReset {
	final void clear() {
		MimicXmlRpcHandler.movementTooLarge = false;
		MimicXmlRpcHandler.movementFlagCleared = true;
	}
}
