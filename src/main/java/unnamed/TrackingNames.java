package unnamed;

public final class TrackingNames {

	/**
	 * Fixed once, when the class loads, from TrajectoryKind.TRACK's toString.
	 */
	public static final String TRACK_NAME = TrajectoryKind.TRACK.toString();
}
