package unnamed;

/**
 * Play job: replays the node's stored trajectory, with its corrections, on the robot. The robot
 * first moves to its start (and reports -3 there); then the trajectory runs in real time, scaled
 * by the robot's speed slider, with its outputs. A taught trajectory is placed in the node's
 * reference frame.
 */
final class PlayRunner
{
	private final RobotDataSource robot;
	private final double[] pose = new double[6];
	private final PoseTransform point = new PoseTransform();
	private PoseTransform frame = null;

	PlayRunner(final RobotDataSource robotLink)
	{
		robot = robotLink;
	}

	/**
	 * Returns false, and the program stops, when the node has no trajectory or the robot reported
	 * a movement too large to make.
	 */
	public final boolean run(final PlayNodeContribution job)
	{
		job.reloadTrajectoryFiles();
		final TrajectoryFile path = job.correctedTrajectory;
		if(path.points.isEmpty())
		{
			WarningDialogs.show(WarningKind.INVALID_TRAJECTORY, new TrackerStatus(TrackerErrorCode.FATAL_ERROR, job.getTitle()), new NoWaitCheck());
			return false;
		}
		final TrajectoryPlayer player = new TrajectoryPlayer(path);
		frame = job.currentMode == TuneMode.TEACH && job.selectedReferenceFrame() != null ? PoseTransform.fromRotationVectorValues(job.selectedReferenceFrame().copyValues()) : null;

		robot.refreshState();
		send(player.currentPoint(), job);
		robot.setConveyorTracking(job.selectedConveyor() != null);
		robot.setDataReady(true);
		robot.sendBuffers();
		while(robot.isPlaying() && robot.programStatus() != -3)
		{
			if(Thread.interrupted())
				return true;
			sleep(10L);
			robot.refreshState();
		}

		long last = System.currentTimeMillis();
		final TrackerStatus result = new TrackerStatus();
		while(robot.isPlaying() && !Thread.interrupted())
		{
			robot.refreshState();
			final long now = System.currentTimeMillis();
			player.advance((now - last) / 1000.0D * robot.state.targetSpeedFraction);
			last = now;
			send(player.currentPoint(), job);
			robot.sendBuffers();
			job.setProgress(player.timeMillis, path.lastTimestamp());
			JobRunner.checkMovementSize(result);
			if(result.code != TrackerErrorCode.NO_ERROR)
			{
				WarningDialogs.show(WarningKind.INVALID_TRAJECTORY_STOP, result, new NoWaitCheck());
				return false;
			}
			if(player.timeMillis >= path.lastTimestamp())
				break;
			sleep(8L);
		}
		return true;
	}

	/**
	 * Puts a point's pose and outputs (those the node may set) in the registers to send.
	 */
	private void send(final TrajectoryPoint at, final PlayNodeContribution job)
	{
		point.setValues(at.coordinates);
		if(frame != null)
			PoseTransform.compose(frame, point, point);
		point.getValues(pose);
		robot.setTargetPose(pose);
		robot.setOutputs(at.status, job.enabledOutputs());
	}

	private static void sleep(final long ms)
	{
		try
		{
			Thread.sleep(ms);
		}
		catch(final InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}
}
