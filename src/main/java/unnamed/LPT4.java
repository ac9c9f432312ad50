package unnamed;

import java.util.Vector;

/**
 * Pose corrections. Each value is a throw_ applied before the poses of its range: a range in valid
 * applies it in full, a range in Executable ramps it in up to its midpoint and out again to its
 * end.
 */
public final class LPT4 implements fF {
	public final Vector valid = new Vector();
	public final Vector Executable = new Vector();
	private final throw_ pose = new throw_();
	private final throw_ part = new throw_();
	private final throw_ none = new throw_();

	public final void clear() {
		valid.clear();
		Executable.clear();
	}

	public final void add(TimeRange range) {
		valid.add(range);
	}

	@Override
	public final void License(LPT3 lpt3) {
		for (lPt4 point : lpt3.daemon) {
			license(point, true, true);
		}
	}

	/**
	 * Applies the corrections whose range holds the point's time to its pose, in place.
	 */
	public final lPt4 license(lPt4 point, boolean forward, boolean apply) {
		final long stamp = point.Executable;
		pose.daemon(point.byte__2);
		for (Object item : valid) {
			final TimeRange range = (TimeRange) item;
			if (range.start <= stamp && stamp <= range.end) {
				throw_.license((throw_) range.value, pose, pose);
			}
		}
		for (Object item : Executable) {
			final TimeRange range = (TimeRange) item;
			if (range.start < stamp && stamp < range.end) {
				final double weight = stamp <= range.midpoint
						? (double) (stamp - range.start) / Math.max(1, range.midpoint - range.start)
						: (double) (range.end - stamp) / Math.max(1, range.end - range.midpoint);
				de.license(none, (throw_) range.value, part, weight);
				throw_.license(part, pose, pose);
			}
		}
		pose.Daemon(point.byte__2);
		return point;
	}
}
