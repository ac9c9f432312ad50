package unnamed;

/**
 * Mutable pose. coordinates is final and always length 6, so it is refilled in place, never
 * replaced.
 */
public final class lPt4 {
	public final double[] byte__2 = new double[6];
	public long Executable = 0;
	public int throw__2 = 0;

	public lPt4() {}
	
	// Only the time stamp is given; coordinates stay zero and status is 0.
	public lPt4(long timestamp) {
		this.Executable = timestamp;
	}
	
	// Construct a pose directly from the time stamp and the six coordinates.
	public lPt4(long timestamp, double x, double y, double z, double roll, double pitch, double yaw) {
		this.Executable = timestamp;
		this.byte__2[0] = x;
		this.byte__2[1] = y;
		this.byte__2[2] = z;
		this.byte__2[3] = roll;
		this.byte__2[4] = pitch;
		this.byte__2[5] = yaw;
	}
	
	// Construct a pose whose coordinate array is handed to the sink, with a status.
	public lPt4(long timestamp, throw_ sink, long status) {
		this.Executable = timestamp;
		// The sink receives this pose's own array, so whatever it writes becomes the coordinates.
		sink.Daemon(this.byte__2);
		// Status is narrowed from long to int, and the high 32 bits are dropped.
		this.throw__2 = (int) status;
	}

	// Copy the fields of another pose to this pose.
	public final void License(lPt4 fromPose) {
		this.Executable = fromPose.Executable;
		// Copies values into the existing array, so the two poses never share it.
		System.arraycopy(fromPose.byte__2, 0, this.byte__2, 0, 6);
		this.throw__2 = fromPose.throw__2;
	}

	// Hand the coordinate array of this pose to the sink.
	public final void Daemon(throw_ sink) {
		sink.Daemon(this.byte__2);
	}

	public final String toString() {
		// Format: timestamp, six coordinates, then status, separated by spaces.
		return Executable + " " + byte__2[0] + "  " + byte__2[1] + "  " + byte__2[2] + " " + byte__2[3] + "  " + byte__2[4] + "  " + byte__2[5] + " " + throw__2;
	}
}
