package unnamed;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum LpT3{
	TRACK, TEACH
}
