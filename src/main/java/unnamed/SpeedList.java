package unnamed;

import java.util.Vector;

/**
 * Speed corrections: ranges of time whose value is the factor the playback speed is scaled by.
 */
public final class SpeedList implements fF {
	public final Vector items = new Vector();

	/**
	 * Retimes the trajectory: the time between two points becomes its length divided by the factor
	 * of the range holding the later point; points outside any range keep their pace.
	 */
	@Override
	public final void applyTo(TrajectoryFile lpt3) {
		long previous = 0;
		long shifted = 0;
		for (int i = 0; i < lpt3.points.size(); i++) {
			final TrajectoryPoint point = lpt3.points.get(i);
			final long stamp = point.timestamp;
			if (i > 0) {
				shifted += Math.round((stamp - previous) / factor(stamp));
			} else {
				shifted = stamp;
			}
			previous = stamp;
			point.timestamp = shifted;
		}
	}

	private double factor(long stamp) {
		for (Object item : items) {
			final TimeRange range = (TimeRange) item;
			if (range.start < stamp && stamp <= range.end && ((Number) range.value).doubleValue() > 0) {
				return ((Number) range.value).doubleValue();
			}
		}
		return 1.0;
	}
}
