package unnamed;

public final class TrajectoryPlayer{

	private final PoseTransform tmpFloat = new PoseTransform();
	public final PoseTransform previousPose = new PoseTransform();
	private final PoseTransform tmpSuper = new PoseTransform();
	private final PoseTransform tmpThrow = new PoseTransform();
	public final PoseTransform offset = new PoseTransform();
	public final TrajectoryPoint current = new TrajectoryPoint(0L);
	private final TrajectoryPoint snapshot = new TrajectoryPoint(0L);

	public TrajectoryFile trajectory = new TrajectoryFile();
	public long timeMillis = 0;
	public int segmentIndex = 0;

	public TrajectoryPlayer(){
	}

	public TrajectoryPlayer(TrajectoryFile trajectory){
		this.trajectory = trajectory;
		if (trajectory.points.size() > 0){
			current.copyFrom((TrajectoryPoint) trajectory.points.firstElement());
		}
	}

	/**
	 * Moves the position by the given time in seconds and interpolates the
	 * current point. The result can then be fetched with currentPoint().
	 */
	public final void advance(double time){
		// Time becomes whole milliseconds, truncated toward zero: timeMillis 1500 with time 0.25
		// gives 1750.
		long nextPos = timeMillis + (int) (time * 1000);
		// With no points nothing moves, timeMillis included.
		if (trajectory.points.size() == 0){
			return;
		}
		if (nextPos < 0){
			// Start of trajectory
			current.copyFrom((TrajectoryPoint) trajectory.points.firstElement());
			current.timestamp = 0;
			timeMillis = 0;
			segmentIndex = 0;
			return;
		}
		if (nextPos > ((TrajectoryPoint) trajectory.points.lastElement()).timestamp){
			// End of trajectory
			System.out.println("At end!");
			current.copyFrom((TrajectoryPoint) trajectory.points.lastElement());
			timeMillis = current.timestamp;
			segmentIndex = trajectory.points.size() - 1;
			return;
		}
		// segmentIndex holds the segment from the last call so the scan starts there; points must be
		// sorted by Executable ascending.
		int prevIndex_ = segmentIndex;
		int nextIndex_ = prevIndex_ + 1;
		if (time < 0){
			while (prevIndex_ > 0
					&& ((TrajectoryPoint) trajectory.points.get(prevIndex_)).timestamp > nextPos){
				--prevIndex_;
			}
			nextIndex_ = prevIndex_ + 1;
		}
		else{
			while (nextIndex_ < trajectory.points.size()
					&& ((TrajectoryPoint) trajectory.points.get(nextIndex_)).timestamp <= nextPos){
				++nextIndex_;
			}
			prevIndex_ = nextIndex_ - 1;
		}
		TrajectoryPoint prev = (TrajectoryPoint) trajectory.points.get(prevIndex_);
		// Landing exactly on the last point pushes nextIndex_ past the end; next then equals prev
		// and the fraction stays 0.
		if (nextIndex_ >= trajectory.points.size()){
			nextIndex_ = prevIndex_;
		}
		TrajectoryPoint next = (TrajectoryPoint) trajectory.points.get(nextIndex_);
		// Seconds from prev to nextPos over the segment length: prev 1000, next 2000, timeMillis
		// 1500, time 0.25 gives 0.75.
		double duration = (timeMillis - prev.timestamp) / 1000.0 + time;
		double _timed = 0;
		if (nextIndex_ > prevIndex_){
			_timed = duration
					/ ((next.timestamp - prev.timestamp) / 1000.0);
		}
		current.timestamp = nextPos;
		previousPose.setValues(prev.coordinates);
		tmpSuper.setValues(next.coordinates);
		tmpThrow.setValues(current.coordinates);
		de.interpolate(previousPose, tmpSuper, tmpThrow, _timed);
		current.setPose(tmpThrow);
		current.status = prev.status;
		timeMillis = nextPos;
		segmentIndex = prevIndex_;
	}

	/**
	 * Returns a copy of the current point combined with offset.
	 */
	public final TrajectoryPoint currentPoint(){
		// snapshot is one reused object, so each call overwrites what earlier calls returned.
		snapshot.copyFrom(current);
		previousPose.setValues(current.coordinates);
		PoseTransform.compose(previousPose, offset,
				tmpFloat);
		snapshot.setPose(tmpFloat);
		return snapshot;
	}

}
