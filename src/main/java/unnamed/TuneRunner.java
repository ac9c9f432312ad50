package unnamed;

import java.io.IOException;

/**
 * Tune job: plays the node's trajectory with its corrections applied. The forward and backward
 * buttons move along it (at the speed chosen on the timeline); while the move button is held the
 * robot follows the tracker from the pose reached, on the axes of the axis panel, and on release
 * that offset becomes a pose correction around the time reached, which is saved with the others.
 */
final class TuneRunner extends JobRunner
{
	private final PoseTransform goal = new PoseTransform();
	private final PoseTransform offset = new PoseTransform();
	private TuneNodeContribution tune = null;
	private boolean corrected = false;

	TuneRunner(final RobotDataSource robot, final DeviceTracker tracker)
	{
		super(robot, tracker);
	}

	/**
	 * Returns false only when the node has no trajectory to play.
	 */
	public final boolean run(final TuneNodeContribution job)
	{
		tune = job;
		setNode(tune);
		trajectory = tune.getTuneParameters();
		tune.loadTuning();
		corrections = tune.signals;
		if(trajectory.points.isEmpty())
		{
			WarningDialogs.show(WarningKind.INVALID_TRAJECTORY, new TrackerStatus(TrackerErrorCode.FATAL_ERROR, tune.getTitle()), new NoWaitCheck());
			return false;
		}
		player = new TrajectoryPlayer(trajectory);
		corrected = false;
		state = RunnerState.IDLE;
		loadNodeSettings();
		readTrackerFrameFromRegisters();
		loadTrackerRotation();
		setTrackerScale(tune.threshold);

		// The robot first moves to the start of the trajectory (it reports -3 when there).
		robot.refreshState();
		targetPose.setValues(player.currentPoint().coordinates);
		robotStartPose.copyFrom(targetPose);
		robot.setDataReady(true);
		sendTargetPose(true, false);
		waitUntilAtStart();
		recordStartMillis = System.currentTimeMillis();
		lastStepMillis = 0L;

		while(robot.isPlaying() && !Thread.interrupted() && tracker.isConnected())
		{
			robot.refreshState();
			final DeviceCommand command = joystickPattern.pressedCommand(robot.digitalInputs(), tracker.getButtons());
			tune.setFirstOption(command == DeviceCommand.MOVE);
			tune.setSecondOption(command == DeviceCommand.BWD);
			tune.setThirdOption(command == DeviceCommand.FWD);
			if(tune.dirty || InstallationRegistry.isAutoContinue())
				break;

			previousState = state;
			if(tune.view.poseButtonA.isPressed())
				state = RunnerState.RECORD;
			else if(tune.view.poseButtonB.isPressed())
				state = RunnerState.MOVE_FWD;
			else if(tune.view.poseButtonC.isPressed())
				state = RunnerState.MOVE_BWD;
			else
				state = RunnerState.SLOWDOWN;

			if(state == RunnerState.RECORD)
				follow();
			else
			{
				if(previousState == RunnerState.RECORD)
					correct();
				if(step(tune.view.scrollHelper.speedFactor))
					sendTargetPose(true, false);
			}
			try
			{
				Thread.sleep(stepMillis);
			}
			catch(final InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}

		if(previousState == RunnerState.RECORD && state == RunnerState.RECORD)
			correct();
		setTrackerScale(1.0D);
		if(corrected)
			save();
		return true;
	}

	/**
	 * The robot follows the tracker's motion since the move button was pressed.
	 */
	private void follow()
	{
		updateElapsed();
		lastStepMillis = elapsedMillis;
		if(previousState != RunnerState.RECORD)
		{
			tracker.resetFilter();
			composeWithTrackerPose(trackerRotation, trackerStartPose);
			return;
		}
		if(!tracker.isPoseValid() || WarningDialogs.show(WarningKind.INVALID_POSE_CONTINUE, tracker.getStatus(), new MoveReleasedCheck(this)) != WarningAnswer.SAFE)
			return;
		composeWithTrackerPose(trackerRotation, trackerPose);
		if(!tune.view.constraintPanel.applySelectedPlane(goal))
			robot.readTcpPose(goal);
		AxisMask.license(tune.axisFlags, trackerStartPose, trackerPose, robotStartPose, goal, targetPose);
		sendTargetPose(false, false);
	}

	/**
	 * The offset from the played pose to the followed one becomes a correction that ramps in and
	 * out over timeoutMillis around the time reached: of the position only, or of the orientation
	 * only, when the unit selector says so.
	 */
	private void correct()
	{
		offset.copyFrom(robotStartPose);
		offset.invert();
		PoseTransform.compose(targetPose, offset, offset);
		if(tune.selectedIndex == 1)
			offset.orientation.matrix.setIdentity();
		else if(tune.selectedIndex == 2)
			offset.position.set(0.0D, 0.0D, 0.0D);
		final long time = player.timeMillis;
		final long width = (long)tune.timeoutMillis;
		((PoseCorrections)corrections.section(CorrectionType.POSE)).rampedRanges.add(new TimeRange(time - width, time, time + width, new PoseTransform(offset), CorrectionType.POSE));
		targetPose.copyFrom(robotStartPose);
		corrected = true;
	}

	private void save()
	{
		try
		{
			final String path = tune.fullRecordPath();
			corrections.save(TrajectoryStore.directory() + "/" + path.replace("." + TrajectoryStore.trajectoryExtension(), "." + TrajectoryStore.formerExtension()) + "." + TrajectoryStore.correctionExtension());
		}
		catch(final IOException exception)
		{
			exception.printStackTrace();
		}
		tune.refreshSignals();
	}
}
