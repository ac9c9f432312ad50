/*
 * Names two cards, CALIBRATION and WAYPOINT, as constants with no members.
 */
package unnamed;

public enum ReferenceFrameCard {
	CALIBRATION, WAYPOINT
}
