package unnamed;

/**
 * Start of a node's job: a "movement too large" report the robot program left with the utility
 * server (lPT3) in an earlier run is dropped.
 */
final class cR {
	final void cON() {
		lPT3.super__2 = false;
		lPT3.throw__2 = true;
	}
}
