package unnamed;

public final class Lpt4{

	private final throw_ tmpFloat = new throw_();
	public final throw_ short__2 = new throw_();
	private final throw_ tmpSuper = new throw_();
	private final throw_ tmpThrow = new throw_();
	public final throw_ while__2 = new throw_();
	public final lPt4 license = new lPt4(0L);
	private final lPt4 snapshot = new lPt4(0L);

	public LPT3 daemon = new LPT3();
	public long char__2 = 0;
	public int super__3 = 0;

	public Lpt4(){
	}

	public Lpt4(LPT3 trajectory){
		this.daemon = trajectory;
		if (trajectory.daemon.size() > 0){
			license.License((lPt4) trajectory.daemon.firstElement());
		}
	}

	/**
	 * Moves the position by the given time in seconds and interpolates the
	 * current point. The result can then be fetched with currentPoint().
	 */
	public final void do__2(double time){
		// Time becomes whole milliseconds, truncated toward zero: timeMillis 1500 with time 0.25
		// gives 1750.
		long nextPos = char__2 + (int) (time * 1000);
		// With no points nothing moves, timeMillis included.
		if (daemon.daemon.size() == 0){
			return;
		}
		if (nextPos < 0){
			// Start of trajectory
			license.License((lPt4) daemon.daemon.firstElement());
			license.Executable = 0;
			char__2 = 0;
			super__3 = 0;
			return;
		}
		if (nextPos > ((lPt4) daemon.daemon.lastElement()).Executable){
			// End of trajectory
			System.out.println("At end!");
			license.License((lPt4) daemon.daemon.lastElement());
			char__2 = license.Executable;
			super__3 = daemon.daemon.size() - 1;
			return;
		}
		// segmentIndex holds the segment from the last call so the scan starts there; points must be
		// sorted by Executable ascending.
		int prevIndex_ = super__3;
		int nextIndex_ = prevIndex_ + 1;
		if (time < 0){
			while (prevIndex_ > 0
					&& ((lPt4) daemon.daemon.get(prevIndex_)).Executable > nextPos){
				--prevIndex_;
			}
			nextIndex_ = prevIndex_ + 1;
		}
		else{
			while (nextIndex_ < daemon.daemon.size()
					&& ((lPt4) daemon.daemon.get(nextIndex_)).Executable <= nextPos){
				++nextIndex_;
			}
			prevIndex_ = nextIndex_ - 1;
		}
		lPt4 prev = (lPt4) daemon.daemon.get(prevIndex_);
		// Landing exactly on the last point pushes nextIndex_ past the end; next then equals prev
		// and the fraction stays 0.
		if (nextIndex_ >= daemon.daemon.size()){
			nextIndex_ = prevIndex_;
		}
		lPt4 next = (lPt4) daemon.daemon.get(nextIndex_);
		// Seconds from prev to nextPos over the segment length: prev 1000, next 2000, timeMillis
		// 1500, time 0.25 gives 0.75.
		double duration = (char__2 - prev.Executable) / 1000.0 + time;
		double _timed = 0;
		if (nextIndex_ > prevIndex_){
			_timed = duration
					/ ((next.Executable - prev.Executable) / 1000.0);
		}
		license.Executable = nextPos;
		short__2.daemon(prev.byte__2);
		tmpSuper.daemon(next.byte__2);
		tmpThrow.daemon(license.byte__2);
		de.license(short__2, tmpSuper, tmpThrow, _timed);
		license.Daemon(tmpThrow);
		license.throw__2 = prev.throw__2;
		char__2 = nextPos;
		super__3 = prevIndex_;
	}

	/**
	 * Returns a copy of the current point combined with offset.
	 */
	public final lPt4 license(){
		// snapshot is one reused object, so each call overwrites what earlier calls returned.
		snapshot.License(license);
		short__2.daemon(license.byte__2);
		throw_.license(short__2, while__2,
				tmpFloat);
		snapshot.Daemon(tmpFloat);
		return snapshot;
	}

}
