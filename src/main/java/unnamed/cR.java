package unnamed;

/**
 * Start of a node's job: a "movement too large" report the robot program left with the utility
 * server (MimicXmlRpcHandler) in an earlier run is dropped.
 */
final class cR {
	final void cON() {
		MimicXmlRpcHandler.movementTooLarge = false;
		MimicXmlRpcHandler.movementFlagCleared = true;
	}
}
