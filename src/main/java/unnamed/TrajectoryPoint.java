package unnamed;

/**
 * Mutable pose. coordinates is final and always length 6, so it is refilled in place, never
 * replaced.
 */
public final class TrajectoryPoint {
	public final double[] coordinates = new double[6];
	public long timestamp = 0;
	public int status = 0;

	public TrajectoryPoint() {}
	
	// Only the time stamp is given; coordinates stay zero and status is 0.
	public TrajectoryPoint(long timestamp) {
		this.timestamp = timestamp;
	}
	
	// Construct a pose directly from the time stamp and the six coordinates.
	public TrajectoryPoint(long timestamp, double x, double y, double z, double roll, double pitch, double yaw) {
		this.timestamp = timestamp;
		this.coordinates[0] = x;
		this.coordinates[1] = y;
		this.coordinates[2] = z;
		this.coordinates[3] = roll;
		this.coordinates[4] = pitch;
		this.coordinates[5] = yaw;
	}
	
	// Construct a pose whose coordinate array is handed to the sink, with a status.
	public TrajectoryPoint(long timestamp, PoseTransform sink, long status) {
		this.timestamp = timestamp;
		// The sink receives this pose's own array, so whatever it writes becomes the coordinates.
		sink.getValues(this.coordinates);
		// Status is narrowed from long to int, and the high 32 bits are dropped.
		this.status = (int) status;
	}

	// Copy the fields of another pose to this pose.
	public final void copyFrom(TrajectoryPoint fromPose) {
		this.timestamp = fromPose.timestamp;
		// Copies values into the existing array, so the two poses never share it.
		System.arraycopy(fromPose.coordinates, 0, this.coordinates, 0, 6);
		this.status = fromPose.status;
	}

	// Sets the coordinates of this point from the pose.
	public final void setPose(PoseTransform sink) {
		sink.getValues(this.coordinates);
	}

	public final String toString() {
		// Format: timestamp, six coordinates, then status, separated by spaces.
		return timestamp + " " + coordinates[0] + "  " + coordinates[1] + "  " + coordinates[2] + " " + coordinates[3] + "  " + coordinates[4] + "  " + coordinates[5] + " " + status;
	}
}
