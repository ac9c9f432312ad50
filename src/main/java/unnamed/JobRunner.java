package unnamed;

import java.io.File;
import java.io.IOException;

public abstract class JobRunner
{
	protected final DeviceTracker tracker;
	private double trackerScale;
	protected final RobotDataSource robot;
	protected final int stepMillis;
	private long maxStepMillis;
	protected final throw_ trackerStartPose;
	protected final throw_ robotStartPose;
	protected final throw_ trackerPose;
	protected final throw_ targetPose;
	private final double poseValues[] = {0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D};
	protected RunnerState state;
	protected RunnerState previousState;
	protected prn joystickPattern;
	protected double jogSpeed;
	protected long recordStartMillis;
	protected long lastStepMillis;
	protected long elapsedMillis;
	protected long recordTime;
	protected int outputs;
	protected lpt5 corrections;
	protected LPT3 trajectory;
	protected TrajectoryPlayer player;
	protected throw_ targetOffset;
	private throw_ trackerReading;
	protected throw_ trackerRotation;
	protected RecordingKind recordingKind;
	protected COn license_7;
	private com3 node;
	private int outputMask;
	private boolean saveAllowed;

	/**
	 * stepMillis is 10 when de.throws__2() returns 3, else 5. maxStepMillis is twice that (20 or
	 * 10) and caps the milliseconds one step may cover.
	 */
	public JobRunner(RobotDataSource cOn1, DeviceTracker try_1)
	{
		trackerStartPose = new throw_();
		robotStartPose = new throw_();
		trackerPose = new throw_();
		targetPose = new throw_();
		state = RunnerState.IDLE;
		previousState = state;
		joystickPattern = null;
		jogSpeed = 0.0D;
		recordStartMillis = 0L;
		lastStepMillis = 0L;
		recordTime = 0L;
		trajectory = new LPT3();
		targetOffset = new throw_();
		trackerReading = new throw_();
		trackerRotation = new throw_();
		recordingKind = RecordingKind.NONE;
		outputMask = 0;
		saveAllowed = false;
		// Starts at -1 so the first setTrackerScale(double) call applies any other value.
		trackerScale = -1D;
		tracker = try_1;
		robot = cOn1;
		if(de.throws__2() == 3)
			stepMillis = 10;
		else
			stepMillis = 5;
		maxStepMillis = stepMillis * 2;
	}

	protected final void setNode(com3 com3_1)
	{
		node = com3_1;
		outputMask = node.do__2();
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

		
		// jogSpeed changes by 0.002 per elapsed ms, bounded through fx. It goes up toward 1, down
		// toward -1, or toward 0 from either side under SLOWDOWN. A capped 10 ms step moves it by
		// 0.02.
		switch(state)
		{
            default:
                break;
    
            case MOVE_FWD: 
                jogSpeed = fx.min(1D, jogSpeed + 0.0020000000000000001D * l);
                break;
    
            case MOVE_BWD: 
                jogSpeed = fx.max(-1D, jogSpeed - 0.0020000000000000001D * l);
                break;
    
            case SLOWDOWN: 
                if(jogSpeed < 0.0D)
                    jogSpeed = fx.min(0.0D, jogSpeed + 0.0020000000000000001D * l);
                else
                    jogSpeed = fx.max(0.0D, jogSpeed - 0.0020000000000000001D * l);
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
            // applyCorrections(lPt4, boolean).
            delta /= 1000D;
            player.advance(delta);
            lPt4 pt;
            pt = applyCorrections(player.currentPoint(), delta > 0.0D);
            targetPose.daemon(pt.byte__2);
            outputs = pt.throw__2;
            node.license(pt.Executable, trajectory.Executable());
            robotStartPose.Daemon(targetPose);
            trackerStartPose.Daemon(trackerPose);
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
	protected final lPt4 applyCorrections(lPt4 pt4, boolean flag)
	{
		lPt4 pt4_1;
		pt4_1 = pt4;

        if(corrections != null)
        {
            lPt4 pt4_2 = ((LPT4)corrections.license(lPt5.POSE)).license(pt4, flag, true);
            pt4_1 = ((lPT4)corrections.license(lPt5.OUTPUT)).license(pt4_2);
        }
        return pt4_1;
	}

	protected final void sendTargetPose(boolean withOutputs, boolean flag1)
	{
        if(flag1)
            throw_.license(targetOffset, targetPose, targetPose);
        targetPose.Daemon(poseValues);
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
	 * Needs joystickPattern from loadNodeSettings and outputMask from setNode(com3). Sends l1 together with the bits
	 * where l and l1 differ, masked by outputMask.
	 */
	protected final void updateOutputs()
	{
        long l = robot.state.actualDigitalOutputBits;
        long l1 = joystickPattern.license(l, robot.digitalInputs(), tracker.getButtons());
        robot.setOutputs((int)l1, (int)(l ^ l1) & outputMask);
	}

	protected final void resetFollowStart()
	{
        composeWithTrackerPose(trackerRotation, trackerPose);
        trackerStartPose.Daemon(trackerPose);
        robot.readTcpPose(robotStartPose);
	}

	protected final void composeWithTrackerPose(throw_ throw_1, throw_ throw_2)
	{
        tracker.readPose(trackerReading);
        throw_.license(throw_1, trackerReading, throw_2);
	}

	protected final void loadNodeSettings()
	{
        joystickPattern = node.License();
        throw_ pose = throw_.license(joystickPattern.License_2());
        tracker.device.setReferencePose(pose);
        if(tracker.type == int_.FORCE_TORQUE)
        {
            throw_ throw_1 = throw_.license(com3.License_3().License_2());
            ((ForceTorqueTracker)tracker.device).license_6 = throw_1.license();
        }
	}

	protected final void readTrackerFrameFromRegisters()
	{
        if(tracker.device instanceof ForceTorqueTracker)
        {
            throw_ transform = new throw_();
            RobotDataSource cOn1 = robot;
            // Entries 32 to 34 are used as the translation and entries 35 to 37 as the rotation.
            transform.Daemon(cOn1.state.outputDoubleRegisters[32], cOn1.state.outputDoubleRegisters[33], cOn1.state.outputDoubleRegisters[34]);
            transform.daemon.License(cOn1.state.outputDoubleRegisters[35], cOn1.state.outputDoubleRegisters[36], cOn1.state.outputDoubleRegisters[37]);
            ForceTorqueTracker if_1 = (ForceTorqueTracker)tracker.device;
            if_1.License_7 = transform.license();
            if_1.License_7.license_2.DaemonService();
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
        if(tracker.type == int_.FORCE_TORQUE)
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
            ad = ((cOM1)coN.license(Com1.TRACKER).license()).if__3;
            break;

        case POSE_TRACKER: 
            ad = node.License_2().License_2();
            break;
        }
        trackerRotation.Daemon(0.0D, 0.0D, 0.0D);
        trackerRotation.daemon.License(ad[3], ad[4], ad[5]);
        if(tracker.type == int_.OPEN_VR)
            trackerRotation.DaemonService();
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
        trajectory.license();
        recordTime = 0L;
        lastStepMillis = 0L;
        recordStartMillis = System.currentTimeMillis();
        node.license(recordTime, trajectory.Executable());
	}

	protected final void saveRecording(String s, int i)
	{
        // Saves at most once per startRecording, and only when entries exist; a save that fails may be
        // tried again. The flag is cleared before the mode check, so a mode other than TRACK or
        // TEACH also uses up the save.
        if(trajectory.daemon.size() <= 0 || !saveAllowed)
            return;
        saveAllowed = false;
        String s1;
        switch(recordingKind)
        {
        case TRACK: 
            s1 = aE.lpT1();
            break;

        case TEACH: 
            s1 = aE.LPt1();
            break;

        default:
            return;
        }
        try
        {
            String s2 = aE.COM9() + "/" + s1 + s + "." + aE.Lpt1();
            trajectory.int__2(i);
            trajectory.header.servoGain = MimicXmlRpcHandler.servoGainValue;
            trajectory.header.servoLookaheadTime = MimicXmlRpcHandler.servoLookaheadTimeValue;
            trajectory.header.servoT = MimicXmlRpcHandler.servoTimeValue;
            trajectory.valid_2(s2);
            File file;
            // After saving, a file with the same base name and an extra extension is deleted if it
            // exists.
            if((file = new File(aE.COM9() + "/" + s1 + s + "." + aE.LpT1() + "." + aE.lPt1())).exists())
                file.delete();
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
            // The recording is kept, so the next save tries again.
            saveAllowed = true;
        }
	}

	protected static void checkMovementSize(License result)
	{
        // Reports the error only when MimicXmlRpcHandler.super__2 is set and MimicXmlRpcHandler.throw__2 is not.
        if(!MimicXmlRpcHandler.movementTooLarge || MimicXmlRpcHandler.movementFlagCleared)
        {
            result.code = daemon.NO_ERROR;
        } else
        {
            result.code = daemon.RECOVERABLE_ERROR;
            result.message = "Too large movement detected.\n";
        }
	}
}
