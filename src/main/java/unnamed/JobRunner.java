package unnamed;

import java.io.File;
import java.io.IOException;
import org.apache.commons.math3.util.FastMath;

public abstract class JobRunner
{
	protected final DeviceTracker tracker;
	private double trackerScale;
	protected final RobotDataSource robot;
	protected final int stepMillis;
	private long maxStepMillis;
	protected final PoseTransform trackerStartPose;
	protected final PoseTransform robotStartPose;
	protected final PoseTransform trackerPose;
	protected final PoseTransform targetPose;
	private final double poseValues[] = {0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D};
	protected RunnerState state;
	protected RunnerState previousState;
	protected JoystickPattern joystickPattern;
	protected double jogSpeed;
	protected long recordStartMillis;
	protected long lastStepMillis;
	protected long elapsedMillis;
	protected long recordTime;
	protected int outputs;
	protected CorrectionFile corrections;
	protected TrajectoryFile trajectory;
	protected TrajectoryPlayer player;
	protected PoseTransform targetOffset;
	private PoseTransform trackerReading;
	protected PoseTransform trackerRotation;
	protected RecordingKind recordingKind;
	protected ConveyorCompensation conveyorCompensation;
	private NodeContributionBase node;
	private int outputMask;
	private boolean saveAllowed;

	/**
	 * stepMillis is 10 when de.softwareMajorVersion() returns 3, else 5. maxStepMillis is twice that (20 or
	 * 10) and caps the milliseconds one step may cover.
	 */
	public JobRunner(RobotDataSource cOn1, DeviceTracker try_1)
	{
		trackerStartPose = new PoseTransform();
		robotStartPose = new PoseTransform();
		trackerPose = new PoseTransform();
		targetPose = new PoseTransform();
		state = RunnerState.IDLE;
		previousState = state;
		joystickPattern = null;
		jogSpeed = 0.0D;
		recordStartMillis = 0L;
		lastStepMillis = 0L;
		recordTime = 0L;
		trajectory = new TrajectoryFile();
		targetOffset = new PoseTransform();
		trackerReading = new PoseTransform();
		trackerRotation = new PoseTransform();
		recordingKind = RecordingKind.NONE;
		outputMask = 0;
		saveAllowed = false;
		// Starts at -1 so the first setTrackerScale(double) call applies any other value.
		trackerScale = -1D;
		tracker = try_1;
		robot = cOn1;
		if(de.softwareMajorVersion() == 3)
			stepMillis = 10;
		else
			stepMillis = 5;
		maxStepMillis = stepMillis * 2;
	}

	protected final void setNode(NodeContributionBase com3_1)
	{
		node = com3_1;
		outputMask = node.enabledOutputs();
	}

	/**
	 * Advances one step over the time since the last applied step and returns whether a move was
	 * applied. Returns false when no time has passed.
	 */
	protected final boolean step(double d)
	{
		composeWithTrackerPose(trackerRotation, trackerPose);
		updateElapsed();
		long l = elapsedMillis - lastStepMillis;
		if(l > maxStepMillis)
			l = maxStepMillis;
		if(l <= 0L) {
			return false;
		}

		
		// jogSpeed changes by 0.002 per elapsed ms, bounded through FastMath. It goes up toward 1, down
		// toward -1, or toward 0 from either side under SLOWDOWN. A capped 10 ms step moves it by
		// 0.02.
		switch(state)
		{
            default:
                break;
    
            case MOVE_FWD: 
                jogSpeed = FastMath.min(1D, jogSpeed + 0.0020000000000000001D * l);
                break;
    
            case MOVE_BWD: 
                jogSpeed = FastMath.max(-1D, jogSpeed - 0.0020000000000000001D * l);
                break;
    
            case SLOWDOWN: 
                if(jogSpeed < 0.0D)
                    jogSpeed = FastMath.min(0.0D, jogSpeed + 0.0020000000000000001D * l);
                else
                    jogSpeed = FastMath.max(0.0D, jogSpeed - 0.0020000000000000001D * l);
                break;
		}


		boolean flag;
        double delta;
        // Moves smaller than 1 in either direction are skipped. lastStepMillis then stays where it is, so
        // the next call sees a longer elapsed time, up to the cap.
        if((delta = l * (d * jogSpeed * robot.state.targetSpeedFraction)) > -1D && delta < 1.0D)
        {
            flag = false;
        } else
        {
            // Scaled down by 1000 before use. Its sign sets the direction flag passed to
            // applyCorrections(TrajectoryPoint, boolean).
            delta /= 1000D;
            player.advance(delta);
            TrajectoryPoint pt;
            pt = applyCorrections(player.currentPoint(), delta > 0.0D);
            targetPose.setValues(pt.coordinates);
            outputs = pt.status;
            node.setProgress(pt.timestamp, trajectory.lastTimestamp());
            robotStartPose.copyFrom(targetPose);
            trackerStartPose.copyFrom(trackerPose);
            flag = true;
        }
        if(flag) {
			lastStepMillis = elapsedMillis;
		}
        return flag;
	}

	/**
	 * Without corrections the pose comes back unchanged. Otherwise it passes through the POSE stage
	 * and then the OUTPUT stage.
	 */
	protected final TrajectoryPoint applyCorrections(TrajectoryPoint pt4, boolean flag)
	{
		TrajectoryPoint pt4_1;
		pt4_1 = pt4;

        if(corrections != null)
        {
            TrajectoryPoint pt4_2 = ((PoseCorrections)corrections.section(CorrectionType.POSE)).correctPoint(pt4, flag, true);
            pt4_1 = ((OutputCorrections)corrections.section(CorrectionType.OUTPUT)).correctPoint(pt4_2);
        }
        return pt4_1;
	}

	protected final void sendTargetPose(boolean withOutputs, boolean flag1)
	{
        if(flag1)
            PoseTransform.compose(targetOffset, targetPose, targetPose);
        targetPose.getValues(poseValues);
        robot.setDataReady(true);
        robot.setTargetPose(poseValues);
        if(withOutputs)
            robot.setOutputs(outputs, (trajectory.header).permittedOutputsMask);
        robot.sendBuffers();
	}

	/**
	 * Polls every 10 ms while isPlaying() is true, calling refreshState each time. Stops when programStatus()
	 * returns -3, or when the interrupt flag is set at the check. An interrupt during sleep is
	 * swallowed and clears that flag.
	 */
	protected final void waitUntilAtStart()
	{
        do
        {
            if(!robot.isPlaying() || Thread.interrupted())
                break;
            try
            {
                Thread.sleep(10L);
            }
            catch(InterruptedException interruptedexception) { }
            robot.refreshState();
        } while(robot.programStatus() != -3);
	}

	/**
	 * Needs joystickPattern from loadNodeSettings and outputMask from setNode(NodeContributionBase). Sends l1 together with the bits
	 * where l and l1 differ, masked by outputMask.
	 */
	protected final void updateOutputs()
	{
        long l = robot.state.actualDigitalOutputBits;
        long l1 = joystickPattern.applyButtonOutputs(l, robot.digitalInputs(), tracker.getButtons());
        robot.setOutputs((int)l1, (int)(l ^ l1) & outputMask);
	}

	protected final void resetFollowStart()
	{
        composeWithTrackerPose(trackerRotation, trackerPose);
        trackerStartPose.copyFrom(trackerPose);
        robot.readTcpPose(robotStartPose);
	}

	protected final void composeWithTrackerPose(PoseTransform throw_1, PoseTransform throw_2)
	{
        tracker.readPose(trackerReading);
        PoseTransform.compose(throw_1, trackerReading, throw_2);
	}

	protected final void loadNodeSettings()
	{
        joystickPattern = node.selectedJoystick();
        PoseTransform pose = PoseTransform.fromRotationVectorValues(joystickPattern.copyGripTransform());
        tracker.device.setReferencePose(pose);
        if(tracker.type == TrackerDeviceKind.FORCE_TORQUE)
        {
            PoseTransform throw_1 = PoseTransform.fromRotationVectorValues(NodeContributionBase.defaultTrackerPose().copyValues());
            ((ForceTorqueTracker)tracker.device).license_6 = throw_1.copyOrientation();
        }
	}

	protected final void readTrackerFrameFromRegisters()
	{
        if(tracker.device instanceof ForceTorqueTracker)
        {
            PoseTransform transform = new PoseTransform();
            RobotDataSource cOn1 = robot;
            // Entries 32 to 34 are used as the translation and entries 35 to 37 as the rotation.
            transform.setPosition(cOn1.state.outputDoubleRegisters[32], cOn1.state.outputDoubleRegisters[33], cOn1.state.outputDoubleRegisters[34]);
            transform.orientation.setRotationVector(cOn1.state.outputDoubleRegisters[35], cOn1.state.outputDoubleRegisters[36], cOn1.state.outputDoubleRegisters[37]);
            ForceTorqueTracker if_1 = (ForceTorqueTracker)tracker.device;
            if_1.License_7 = transform.copyOrientation();
            if_1.License_7.matrix.transpose();
        }
	}

	/**
	 * A repeated value is skipped. For FORCE_TORQUE the value is also passed to
	 * tracker.license.License.
	 */
	protected final void setTrackerScale(double d)
	{
        if(trackerScale == d)
            return;
        trackerScale = d;
        tracker.device.setLinearScale(trackerScale);
        if(tracker.type == TrackerDeviceKind.FORCE_TORQUE)
            tracker.device.setAngularScale(trackerScale);
	}

	/**
	 * Only the rotation comes from ad[3..5], and the translation is zeroed. Other modes get a zero
	 * rotation. Always returns true.
	 */
	protected final boolean loadTrackerRotation()
	{
        double ad[];
        switch(tracker.type)
        {
        default:
            ad = new double[6];
            break;

        case OPEN_VR: 
            ad = ((TrackerItem)InstallationRegistry.itemStore(ItemType.TRACKER).defaultItem()).poseValues;
            break;

        case POSE_TRACKER: 
            ad = node.selectedTransmitterFrame().copyValues();
            break;
        }
        trackerRotation.setPosition(0.0D, 0.0D, 0.0D);
        trackerRotation.orientation.setRotationVector(ad[3], ad[4], ad[5]);
        if(tracker.type == TrackerDeviceKind.OPEN_VR)
            trackerRotation.invert();
        return true;
	}

	protected final void updateElapsed()
	{
        // Milliseconds since startRecording set recordStartMillis.
        elapsedMillis = System.currentTimeMillis() - recordStartMillis;
	}

	/**
	 * Starts a new recording: clears trajectory, resets the times and allows one save.
	 */
	protected final void startRecording()
	{
        saveAllowed = true;
        trajectory.clear();
        recordTime = 0L;
        lastStepMillis = 0L;
        recordStartMillis = System.currentTimeMillis();
        node.setProgress(recordTime, trajectory.lastTimestamp());
	}

	protected final void saveRecording(String s, int i)
	{
        // Saves at most once per startRecording, and only when entries exist; a save that fails may be
        // tried again. The flag is cleared before the mode check, so a mode other than TRACK or
        // TEACH also uses up the save.
        if(trajectory.points.size() <= 0 || !saveAllowed)
            return;
        saveAllowed = false;
        String s1;
        switch(recordingKind)
        {
        case TRACK: 
            s1 = TrajectoryStore.trackPrefix();
            break;

        case TEACH: 
            s1 = TrajectoryStore.teachPrefix();
            break;

        default:
            return;
        }
        try
        {
            String s2 = TrajectoryStore.directory() + "/" + s1 + s + "." + TrajectoryStore.trajectoryExtension();
            trajectory.setPermittedOutputsMask(i);
            trajectory.header.servoGain = MimicXmlRpcHandler.servoGainValue;
            trajectory.header.servoLookaheadTime = MimicXmlRpcHandler.servoLookaheadTimeValue;
            trajectory.header.servoT = MimicXmlRpcHandler.servoTimeValue;
            trajectory.save(s2);
            File file;
            // After saving, a file with the same base name and an extra extension is deleted if it
            // exists.
            if((file = new File(TrajectoryStore.directory() + "/" + s1 + s + "." + TrajectoryStore.formerExtension() + "." + TrajectoryStore.correctionExtension())).exists())
                file.delete();
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
            // The recording is kept, so the next save tries again.
            saveAllowed = true;
        }
	}

	protected static void checkMovementSize(TrackerStatus result)
	{
        // Reports the error only when MimicXmlRpcHandler.movementTooLarge is set and MimicXmlRpcHandler.movementFlagCleared is not.
        if(!MimicXmlRpcHandler.movementTooLarge || MimicXmlRpcHandler.movementFlagCleared)
        {
            result.code = TrackerErrorCode.NO_ERROR;
        } else
        {
            result.code = TrackerErrorCode.RECOVERABLE_ERROR;
            result.message = "Too large movement detected.\n";
        }
	}
}
