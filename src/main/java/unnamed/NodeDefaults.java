package unnamed;

/**
 * Defaults of the program nodes' data models.
 */
final class NodeDefaults {
	/**
	 * Mode a node starts in (an TuneMode name).
	 */
	static final String try__2 = TuneMode.TRACK.name();
}
