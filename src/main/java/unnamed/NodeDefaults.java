package unnamed;

/**
 * Defaults of the program nodes' data models.
 */
final class NodeDefaults {
	/**
	 * Mode a node starts in (an LpT3 name).
	 */
	static final String try__2 = LpT3.TRACK.name();
}
