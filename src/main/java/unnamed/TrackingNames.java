package unnamed;

public final class TrackingNames {

	/**
	 * Fixed once, when the class loads, from aS.TRACK's toString.
	 */
	public static final String TRACK_NAME = aS.TRACK.toString();
}
