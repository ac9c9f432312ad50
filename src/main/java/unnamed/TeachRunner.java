package unnamed;

import javax.swing.JOptionPane;
import org.apache.commons.math3.util.FastMath;

/**
 * Teach-mode loop that moves between IDLE and RECORD on each command. It records points while
 * recording and returns once the state becomes CONTINUE_PROGRAM or STOP_PROGRAM.
 */
public final class TeachRunner extends JobRunner {
	private final PoseTransform frameStart = new PoseTransform();
	private final PoseTransform frameEnd = new PoseTransform();
	private TeachNodeContribution controller = null;
	private ReferenceFrame teachPose;
	private long lastCheck = 0;
	private PoseTransform frame;

	public TeachRunner(RobotDataSource motor, DeviceTracker config) {
		super(motor, config);
		this.recordingKind = RecordingKind.TEACH;
	}

	/**
	 * Returns false if the frame can't be prepared at start or the loop ends in STOP_PROGRAM.
	 * Returns true otherwise, including when the timer or an interrupt ends the loop.
	 */
	public final boolean run(final TeachNodeContribution controller) {
		this.controller = controller;
		super.setNode(this.controller);
		this.controller.setProgress(0L, 0L);
		this.state = RunnerState.IDLE;
		this.loadNodeSettings();
		this.readTrackerFrameFromRegisters();
		this.loadTrackerRotation();

		// Determine initial state
		StartOutcome state;
		if (!this.prepareFrame()) {
			state = StartOutcome.ERROR_STOP;
		} else {
			/* === Setup Valid Timer === */
			this.robot.setDataReady(true);
			this.robot.setConveyorTracking(this.controller.selectedConveyor() != null);
			this.robot.sendBuffers();

			/* === Set previous time === */
			this.recordStartMillis = System.currentTimeMillis();

			state = StartOutcome.SUCCESS_CONTINUE;
		}

		/* === Teach frame safety check === */
		if (state == StartOutcome.ERROR_STOP) {
			return false;
		}
		/* === End of Teach frame safety check === */

		loop: while (true) {
			// Break if thread is interrupted
			if (!this.robot.isPlaying() || Thread.interrupted()) {
				break;
			}

			// Exit if input is no longer executable
			if (!this.tracker.isConnected()) {
				break;
			}

			/* === Validate Timer === */
			this.robot.refreshState();

			next: {
				// Read command
				final DeviceCommand command = this.joystickPattern.pressedCommand(
						this.robot.digitalInputs(), this.tracker.getButtons());

				// Broadcast command
				this.controller.programView.recordButton
						.updatePressed(command == DeviceCommand.RECORD);

				// Update last state
				this.previousState = this.state;

				// previousState keeps the state from the start of this tick. Change detection and the
				// first-recording-frame check both compare against it.
				switch (this.state) {
				case RECORD:
					// If we're still recording from last time, we'll keep
					// recording
					if (this.controller.programView.recordButton.isPressed()) {
						// Record mode
						this.state = RunnerState.RECORD;
					} else {
						// State Machine
						if (this.controller.continueRequested
								|| InstallationRegistry.isAutoContinue()) {
							// Continue mode
							this.state = RunnerState.CONTINUE_PROGRAM;
						} else {
							// Idle mode
							this.state = RunnerState.IDLE;
						}
					}
					break;

				case IDLE:
					if (this.controller.programView.recordButton.isPressed()) {
						// Record mode
						this.state = RunnerState.RECORD;
					} else {
						// Idle mode
						this.state = RunnerState.IDLE;
					}
					break;

				// If program continue or stopped, do not update stateMachine
				case CONTINUE_PROGRAM:
				case STOP_PROGRAM:
					// Leaving the block skips recalibration and the change notification. The
					// second switch then sees the state and exits the loop.
					break next;

				default:
					break;
				}

				// On a reset or a failed pose calibration during recording or
				// idle mode, recalibrate and go idle, or stop the program if
				// that fails
				if (this.controller.programView.short__3()
						|| (this.state == RunnerState.RECORD || this.state == RunnerState.IDLE)
						&& WarningDialogs
								.show(
										WarningKind.INVALID_POSE_CALIBRATION,
										this.tracker.getStatus(),
										new RecordReleasedCheck(this)) != WarningAnswer.SAFE) {
					// The test above groups as reset OR (RECORD or IDLE AND pose check not SAFE),
					// because && binds tighter than ||. The pose check runs only in RECORD or
					// IDLE.
					if (this.prepareFrame()) {
						// Idle mode
						this.state = RunnerState.IDLE;
						this.controller.setActive(true);
					} else {
						// Stop program
						this.state = RunnerState.STOP_PROGRAM;
					}
				}

				// This flag wins over every other outcome in this tick, including a STOP_PROGRAM
				// just set by a failed recalibration.
				if (this.controller.continueRequested) {
					this.state = RunnerState.CONTINUE_PROGRAM;
				}

				// If state changes: Update controller status
				if (this.state != this.previousState) {
					// The controller is told about the state only when it changes, not on every
					// tick.
					this.controller.showRunnerState(this.state);

					// Entering record mode
					if (this.state == RunnerState.RECORD) {
						// Each entry into RECORD replaces conveyorCompensation, so a recording session never
						// appends to the previous one.
						final Orientation f = PoseTransform.fromRotationVectorValues(
								this.controller.selectedReferenceFrame().copyValues())
								.copyOrientation();
						this.conveyorCompensation = new ConveyorCompensation(
								this.controller.selectedConveyor(),
								this.robot.encoderTickCount());
						this.conveyorCompensation.frameRotation.copyFrom(f);
						this.conveyorCompensation.frameRotation.matrix.transpose();
					}
				}
			}

			this.updateOutputs();

			/* === Validate Timer === */
			this.robot.sendBuffers();

			switch (this.state) {
			// The first tick of recording is detected by previousState differing from RECORD. Only then
			// is the queue reset.
			case RECORD:
				// In first frame of recording
				if (this.previousState != RunnerState.RECORD) {
					// Reset queue controller
					this.tracker.resetFilter();
					this.startRecording();
				}

				// If frame is valid
				if (this.tracker.isPoseValid()) {
					/* === Safety Check === */
					this.updateElapsed();

					// Get frame end
					this.composeWithTrackerPose(this.frame,
							this.frameEnd);

					// Set start frame as end frame
					this.frameStart.copyFrom(this.frameEnd);

					// Add calibration frame
					this.frameStart.getValues(MimicXmlRpcHandler.servoPose);

					// Each recorded frame adds the gap between elapsedMillis and lastStepMillis to recordTime, and
					// lastStepMillis is then set to elapsedMillis so no gap is counted twice. For example,
					// lastStepMillis 100 and elapsedMillis 140 add 40, and lastStepMillis becomes 140.
					this.recordTime += this.elapsedMillis
							- this.lastStepMillis;

					// Add points
					this.conveyorCompensation.compensate(this.robot
							.encoderTickCount(), frameStart.position);

					// Measure elapsed time
					final long elapsedTime = this.joystickPattern
							.applyButtonOutputs(
									this.robot.state.actualDigitalOutputBits,
									this.robot.digitalInputs(), this
											.tracker.getButtons());

					// Send servo commands to robot
					this.trajectory.addPoint(this.recordTime,
							this.frameStart, elapsedTime);

					this.controller.setProgress(this.recordTime,
							this.recordTime);
					this.lastStepMillis = this.elapsedMillis;
				}

				// Save timestamp to calculate elapsed time in next run
				else {
					this.recordStartMillis = System.currentTimeMillis();
				}
				break;

			case IDLE:
				// Get frame end
				this.composeWithTrackerPose(this.frame,
						this.frameEnd);

				// Set start frame as end frame
				this.frameStart.copyFrom(this.frameEnd);

				// Add calibration frame
				this.frameStart.getValues(MimicXmlRpcHandler.servoPose);
				break;

			default:
				// Program continued or stopped: leave the loop
				break loop;
			}

			// Allow other tasks to run
			try {
				// An interrupt during sleep clears the flag, so it is set again here for
				// Thread.interrupted() at the top to end the loop.
				Thread.sleep(this.stepMillis);

			} catch (final InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}

		// Apply the controller's final values
		this.saveRecording(this.controller.recordName(),
				this.controller.enabledOutputs());

		if (this.state == RunnerState.STOP_PROGRAM) {
			return false;
		}

		return true;
	}

	/**
	 * Calibrates first. On failure the existing frame stays as it was.
	 */
	private boolean prepareFrame() {
		if (!this.calibrateInput()) {
			return false;
		}

		// Derive frame from the teach pose
		frame = PoseTransform
				.fromRotationVectorValues(this.teachPose.copyValues());
		frame.invert();

		return true;
	}

	/**
	 * Before each calibration, controller timing is zeroed and the controller is shown IDLE. Input
	 * mode NONE always fails.
	 */
	private boolean calibrateInput() {
		// Reset controller timing
		this.controller.setProgress(0L, 0L);
		this.controller.showRunnerState(RunnerState.IDLE);

		// Calibrate according to input mode
		switch (this.tracker.type) {
		case OPEN_VR:
			return this.calibrateOpenVr();
		case POSE_TRACKER:
			return this.setDefaultTeachPose();
		case NONE:
			return false;
		default:
			return true;
		}
	}

	private boolean calibrateOpenVr() {
		// Exit if already calibrated and not reset
		if (!this.controller.programView.short__3()
				&& this.lastCheck == this.tracker.getLastErrorTime()) {
			// Skips recalibration while there is no reset and the calibration cycle still equals
			// the one stored at the last success.
			return true;
		}

		/* === Check Tracker Positions === */
		WarningAnswer state;
		// Stopping at the first prompt returns before any offsets are touched.
		if ((state = promptCalibration()) == WarningAnswer.STOP) {
			return false;
		}

		// Check tracker 1
		final PoseTransform tracker1InWorld = new PoseTransform();

		// Check tracker 2
		final PoseTransform tracker2InWorld = new PoseTransform();

		// Check tracker 3
		final PoseTransform tracker3InWorld = new PoseTransform();

		// Reset all VR device offsets
		try {
			// Offsets are cleared before reading the trackers, then the code pauses 250 ms.
			this.tracker.device.setReferencePose(new PoseTransform());

			Thread.sleep(250L);

		} catch (final InterruptedException e) {
		}

		// VR device position loop
		do {
			// Get all positions in 3D space
			if (this.readTrackerPose(tracker1InWorld)
					&& this.readTrackerPose(tracker2InWorld)
					&& this.readTrackerPose(tracker3InWorld)) {
				// Repeats until all three readings pass the pose check. After each failure the
				// user is asked again, and a stop restores offsets from joystickPattern and returns
				// false.
				state = WarningAnswer.SAFE;
			}

			// Check for correct positioning
			if (state != WarningAnswer.SAFE && promptCalibration() == WarningAnswer.STOP) {
				// Set VR offsets
				final PoseTransform aidVR = PoseTransform
						.fromRotationVectorValues(this.joystickPattern
								.copyGripTransform());
				this.tracker.device.setReferencePose(aidVR);

				return false;
			}

		} while (state != WarningAnswer.SAFE);
		/* === End of Tracker Check === */

		/* === Check Position === */
		// If rotations do not match
		if (!(tracker1InWorld.orientation.rollPitchYaw()
				.nearlyEquals(tracker2InWorld.orientation.rollPitchYaw()) && tracker1InWorld.orientation
				.rollPitchYaw().nearlyEquals(
						tracker3InWorld.orientation.rollPitchYaw()))) {
			// All three trackers must match tracker 1 in rotation, then in position. Either
			// mismatch reports a fatal error and fails calibration.
			WarningDialogs
					.show(
							WarningKind.INVALID_TEACH_FRAME,
							new TrackerStatus(TrackerErrorCode.FATAL_ERROR,
									"Rotation error"), new RecordReleasedCheck(this));
			return false;
		}

		// Check if frames match position
		else if (!(tracker1InWorld.position
				.nearlyEquals((Object) tracker2InWorld.position) && tracker1InWorld.position
				.nearlyEquals((Object) tracker3InWorld.position))) {
			WarningDialogs.show(WarningKind.INVALID_TEACH_FRAME, new TrackerStatus(
					TrackerErrorCode.FATAL_ERROR, "Position error"),
					new RecordReleasedCheck(this));
			return false;
		}
		/* === End of Position Check === */

		else {
			/* === Set VR device offsets === */
			final PoseTransform aidVR = PoseTransform.fromRotationVectorValues(this.joystickPattern
					.copyGripTransform());
			this.tracker.device.setReferencePose(aidVR);
			/* === End of Set VR device offsets === */

			/* === Calculate Controller Frame === */
			// Calculate frame
			final PoseTransform controllerTracker1 = new PoseTransform();

			// Add offset to frame
			final PoseTransform controllerOffset = new PoseTransform();
			// The teach pose is tracker 1 composed with this fixed translation.
			controllerOffset.position.set(-0.04, -0.04, -0.007);
			PoseTransform.compose(tracker1InWorld, controllerOffset,
					controllerTracker1);

			/* === Save frame === */
			this.teachPose = new ReferenceFrame();

			// Save frame in controller
			controllerTracker1.getValues(this.teachPose.poseValues);

			/* === Update calibration cycle === */
			this.lastCheck = this.tracker.getLastErrorTime();

			return true;
		}
	}

	/**
	 * Waits in 10 ms steps until the input is valid, with no upper bound. The result is true only
	 * when the pose check returns SAFE.
	 */
	private boolean readTrackerPose(final PoseTransform tracker) {
		// Update VRTracker
		this.tracker.resetFilter();

		while (!this.tracker.isPoseValid()) {
			try {
				Thread.sleep(10L);

			} catch (final InterruptedException e) {
			}
		}

		// Get device position
		final TrackerStatus license = this.tracker
				.readPose(tracker);

		// Calibrate position
		if (WarningDialogs.show(WarningKind.INVALID_POSE_CALIBRATION, license,
				new RecordReleasedCheck(this)) == WarningAnswer.SAFE) {
			return true;
		}

		return false;
	}

	/* === Static Methods === */
	private static WarningAnswer promptCalibration() {
		final String msg = lPt3.makeNewTeachFrameInfo();
		final String title = "Teach Frame";
		final Object[] options = { "Stop Robot Program", "Calibrate" };
		final int response = JOptionPane
				.showOptionDialog(null, msg, title, JOptionPane.YES_NO_CANCEL_OPTION,
						JOptionPane.INFORMATION_MESSAGE, null, options,
						options[1]);

		// "Calibrate" continues, anything else stops
		if (response == 1) {
			return WarningAnswer.CONTINUE;
		} else {
			return WarningAnswer.STOP;
		}
	}

	/**
	 * Replaces the teach pose with a fixed pose each time and never fails.
	 */
	private boolean setDefaultTeachPose() {
		/* === Initialize position === */
		this.teachPose = new ReferenceFrame();
		this.teachPose.poseValues = new double[] {
				0.04,
				-0.045,
				-0.025,
				0,
				0,
				FastMath
						.toRadians(90.0) };

		return true;
	}
}
