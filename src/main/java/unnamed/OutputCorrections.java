/*
 * Records output-value corrections as time ranges and writes them into the status of trajectory
 * points. open and close bracket an interval while recording, and close stores it in ranges as an
 * OUTPUT TimeRange. applyTo rewrites a whole trajectory from ranges; correctPoint fixes one point
 * and gives a still-open interval priority over ranges.
 */
package unnamed;

import java.util.Iterator;
import java.util.Vector;

/**
 * Holds closed intervals with a value. open(time, value) opens one and close(time) closes it
 * into ranges.
 */
public final class OutputCorrections implements fF {
	public Vector ranges = new Vector();
	private long startTime = -1;
	private int value = 0;
	private boolean active = false;

	public final void clear() {
		this.ranges.clear();
		this.startTime = -1;
		this.value = 0;
		this.active = false;
	}

	@Override
	public final void applyTo(final TrajectoryFile lpt3) {
		if (this.ranges.isEmpty()) {
			return;
		}

		int index = 0;
		int currentValue = (int) ((TimeRange) this.ranges.elementAt(0)).value;
		long currentStart = ((TimeRange) this.ranges.elementAt(0)).start;
		long currentEnd = ((TimeRange) this.ranges.elementAt(0)).end;

		// Walks the points in order and moves on by at most one range per point, so points and
		// ranges are expected in ascending time.
		for (final Iterator itr = lpt3.points.iterator(); itr.hasNext();) {
			final TrajectoryPoint te = (TrajectoryPoint) itr.next();

			if (te.timestamp > currentEnd && index < this.ranges.size() - 1) {
				++index;
				currentValue = (int) ((TimeRange) this.ranges
						.elementAt(index)).value;
				currentStart = ((TimeRange) this.ranges.elementAt(index)).start;
				currentEnd = ((TimeRange) this.ranges.elementAt(index)).end;
			}

			// Ranges cover (start, end]: for a range from 100 to 200 with value 3, a point at 100
			// keeps its status, while points at 150 and 200 get 3. A value of -1 changes nothing.
			if (currentStart < te.timestamp && currentEnd >= te.timestamp) {
				if (currentValue != -1) {
					te.status = currentValue;
				}
			}
		}
	}

	public final TrajectoryPoint correctPoint(final TrajectoryPoint te) {
		if (this.active) {
			te.status = this.value;
		} else if (!this.ranges.isEmpty()) {
			int index = 0;

			// Picks the last range whose start is not after the timestamp. With starts 100, 300
			// and 500 and timestamp 400, it stops at index 1.
			for (int i = 0; i < this.ranges.size() - 1; ++i) {
				if (((TimeRange) this.ranges.elementAt(i + 1)).start > te.timestamp) {
					break;
				}

				index = i + 1;
			}

			final long currentStart = ((TimeRange) this.ranges.elementAt(index)).start;
			final long currentEnd = ((TimeRange) this.ranges.elementAt(index)).end;
			final int currentValue = (int) ((TimeRange) this.ranges
					.elementAt(index)).value;

			if (currentStart < te.timestamp && currentEnd >= te.timestamp) {
				if (currentValue != -1) {
					te.status = currentValue;
				}
			}
		}

		return te;
	}

	public final void open(final long time, final int value) {
		// Opening while an interval is open ends that interval at the same time, so intervals
		// chain without a gap.
		if (this.active) {
			this.close(time);
		}

		this.startTime = time;
		this.value = value;
		this.active = true;
	}

	public final void close(final long time) {
		if (this.active) {
			this.addEntry(this.startTime, time, this.value);
		}

		this.active = false;
	}

	private void addEntry(final long start, final long end, final int value) {
		long _start = start;
		long _finish = end;

		// Zero-length intervals are dropped and reversed ones are swapped before insertion.
		if (_start == _finish) {
			return;
		}

		if (_start > _finish) {
			_start = end;
			_finish = start;
		}

		TimeRange.insert(this.ranges, new TimeRange(_start, _finish, Integer.valueOf(
				value), CorrectionType.OUTPUT));
	}
}
