package unnamed;

import java.util.Vector;

/**
 * Pose corrections. Each value is a PoseTransform applied before the poses of its range: a range in fullRanges
 * applies it in full, a range in rampedRanges ramps it in up to its midpoint and out again to its
 * end.
 */
public final class PoseCorrections implements fF {
	public final Vector fullRanges = new Vector();
	public final Vector rampedRanges = new Vector();
	private final PoseTransform pose = new PoseTransform();
	private final PoseTransform part = new PoseTransform();
	private final PoseTransform none = new PoseTransform();

	public final void clear() {
		fullRanges.clear();
		rampedRanges.clear();
	}

	public final void add(TimeRange range) {
		fullRanges.add(range);
	}

	@Override
	public final void applyTo(TrajectoryFile lpt3) {
		for (TrajectoryPoint point : lpt3.points) {
			correctPoint(point, true, true);
		}
	}

	/**
	 * Applies the corrections whose range holds the point's time to its pose, in place.
	 */
	public final TrajectoryPoint correctPoint(TrajectoryPoint point, boolean forward, boolean apply) {
		final long stamp = point.timestamp;
		pose.setValues(point.coordinates);
		for (Object item : fullRanges) {
			final TimeRange range = (TimeRange) item;
			if (range.start <= stamp && stamp <= range.end) {
				PoseTransform.compose((PoseTransform) range.value, pose, pose);
			}
		}
		for (Object item : rampedRanges) {
			final TimeRange range = (TimeRange) item;
			if (range.start < stamp && stamp < range.end) {
				final double weight = stamp <= range.midpoint
						? (double) (stamp - range.start) / Math.max(1, range.midpoint - range.start)
						: (double) (range.end - stamp) / Math.max(1, range.end - range.midpoint);
				de.interpolate(none, (PoseTransform) range.value, part, weight);
				PoseTransform.compose(part, pose, pose);
			}
		}
		pose.getValues(point.coordinates);
		return point;
	}
}
