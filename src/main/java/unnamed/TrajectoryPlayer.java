package unnamed;

public final class TrajectoryPlayer{

	private final throw_ tmpFloat = new throw_();
	public final throw_ short__2 = new throw_();
	private final throw_ tmpSuper = new throw_();
	private final throw_ tmpThrow = new throw_();
	public final throw_ offset = new throw_();
	public final lPt4 current = new lPt4(0L);
	private final lPt4 snapshot = new lPt4(0L);

	public LPT3 trajectory = new LPT3();
	public long timeMillis = 0;
	public int segmentIndex = 0;

	public TrajectoryPlayer(){
	}

	public TrajectoryPlayer(LPT3 trajectory){
		this.trajectory = trajectory;
		if (trajectory.daemon.size() > 0){
			current.License((lPt4) trajectory.daemon.firstElement());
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
		if (trajectory.daemon.size() == 0){
			return;
		}
		if (nextPos < 0){
			// Start of trajectory
			current.License((lPt4) trajectory.daemon.firstElement());
			current.Executable = 0;
			timeMillis = 0;
			segmentIndex = 0;
			return;
		}
		if (nextPos > ((lPt4) trajectory.daemon.lastElement()).Executable){
			// End of trajectory
			System.out.println("At end!");
			current.License((lPt4) trajectory.daemon.lastElement());
			timeMillis = current.Executable;
			segmentIndex = trajectory.daemon.size() - 1;
			return;
		}
		// segmentIndex holds the segment from the last call so the scan starts there; points must be
		// sorted by Executable ascending.
		int prevIndex_ = segmentIndex;
		int nextIndex_ = prevIndex_ + 1;
		if (time < 0){
			while (prevIndex_ > 0
					&& ((lPt4) trajectory.daemon.get(prevIndex_)).Executable > nextPos){
				--prevIndex_;
			}
			nextIndex_ = prevIndex_ + 1;
		}
		else{
			while (nextIndex_ < trajectory.daemon.size()
					&& ((lPt4) trajectory.daemon.get(nextIndex_)).Executable <= nextPos){
				++nextIndex_;
			}
			prevIndex_ = nextIndex_ - 1;
		}
		lPt4 prev = (lPt4) trajectory.daemon.get(prevIndex_);
		// Landing exactly on the last point pushes nextIndex_ past the end; next then equals prev
		// and the fraction stays 0.
		if (nextIndex_ >= trajectory.daemon.size()){
			nextIndex_ = prevIndex_;
		}
		lPt4 next = (lPt4) trajectory.daemon.get(nextIndex_);
		// Seconds from prev to nextPos over the segment length: prev 1000, next 2000, timeMillis
		// 1500, time 0.25 gives 0.75.
		double duration = (timeMillis - prev.Executable) / 1000.0 + time;
		double _timed = 0;
		if (nextIndex_ > prevIndex_){
			_timed = duration
					/ ((next.Executable - prev.Executable) / 1000.0);
		}
		current.Executable = nextPos;
		short__2.daemon(prev.byte__2);
		tmpSuper.daemon(next.byte__2);
		tmpThrow.daemon(current.byte__2);
		de.license(short__2, tmpSuper, tmpThrow, _timed);
		current.Daemon(tmpThrow);
		current.throw__2 = prev.throw__2;
		timeMillis = nextPos;
		segmentIndex = prevIndex_;
	}

	/**
	 * Returns a copy of the current point combined with offset.
	 */
	public final lPt4 currentPoint(){
		// snapshot is one reused object, so each call overwrites what earlier calls returned.
		snapshot.License(current);
		short__2.daemon(current.byte__2);
		throw_.license(short__2, offset,
				tmpFloat);
		snapshot.Daemon(tmpFloat);
		return snapshot;
	}

}
