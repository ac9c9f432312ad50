/*
 * Runs an interactive teach session for one track node. Each pass reads the robot state and the
 * pressed device command, picks the next RunnerState from the current state and the panel buttons,
 * runs pose warning checks, and refreshes the panel when the state changes. It then acts on the
 * state: following the tracker, recording points into trajectory, jogging through the recorded
 * points, or rotating the tool toward the tracker orientation. The state, previousState, timing
 * fields, trajectory and player are inherited and carry over between passes. The session ends by
 * saving the recording and reporting whether the program should continue.
 */
package unnamed;

import java.util.Iterator;

public final class TrackRunner extends JobRunner
{

   /**
    * Passed to every WarningDialogs.show call in run, together with the status being checked.
    */
   private final MoveReleasedCheck syncHelper = new MoveReleasedCheck( this );
   /**
    * Refilled each pass before the pose checks, which test it together with tracker.license().
    */
   private final TrackerStatus licenseRef = new TrackerStatus();
    /**
     * Reused by each loadTrack call; readConstraintFrame or readTcpPose overwrite it before
     * AxisMask.license reads it.
     */
    private final PoseTransform goalPose = new PoseTransform();

   /**
    * Used only in ALIGN, where it holds the current TCP pose as the start of the alignment path.
    */
   private PoseTransform startPose = new PoseTransform();
    /**
     * Used only in ALIGN: the current TCP position with the tracker orientation copied in as the
     * end of the path.
     */
    private PoseTransform endPose = new PoseTransform();
   /**
    * Copy of targetPose that gets the conveyor compensation before it is recorded, so targetPose
    * itself is not passed to compensate.
    */
   private PoseTransform snapshot = new PoseTransform();

   /**
    * trimPending is set when recording resumes after a jog and cleared once the later entries are
    * dropped. hasLastPose stays true after a jog finds a non-empty trajectory, which skips the
    * player rebuild; a valid TRACK_RECORD pass resets it.
    */
   private boolean trimPending = false, hasLastPose = false;

   /**
    * Set at the start of run; null until then.
    */
   private TrackNodeContribution track = null;

   public TrackRunner( RobotDataSource robot, DeviceTracker settings )
   {
      super( robot, settings );
      // Inherited field that marks what this runner records.
      recordingKind = RecordingKind.TRACK;
   }

   /**
    * Runs the track state machine, one pass every stepMillis ms, until a program state is
    * reached or the loop condition fails. Returns false only when the final state is STOP_PROGRAM.
    */
   public final boolean run( TrackNodeContribution com )
   {
      track = com;
      // Registers the node with the base class before any settings are loaded from it.
      setNode( track );
      track.setProgress( 0L, 0L );

      // Every run starts from IDLE, so the first pass picks its state from the buttons held at
      // that moment.
      state = RunnerState.IDLE;

      loadNodeSettings();
      readTrackerFrameFromRegisters();

      // Loads trackerRotation, which composeWithTrackerPose uses in TRACK, TRACK_RECORD and ALIGN.
      loadTrackerRotation();

      robot.refreshState();

      robot.setDataReady( true );
      // targetPose starts as the current TCP pose, so the first target sent is where the robot
      // already is.
      robot.readTcpPose( targetPose );

      double[] poseValues = new double[6];
      targetPose.getValues( poseValues );
      robot.setTargetPose( poseValues );
      // Conveyor tracking is on exactly when the node has a conveyor selected.
      robot.setConveyorTracking( track.selectedConveyor() != null );
      robot.sendBuffers();

      // With a conveyor, the pose is polled every 100 ms from output double registers 25 to 30,
      // three for position and three for a rotation vector. Polling continues while X is exactly
      // 0. If the TCP pose read above already has a nonzero X, no polling is done.
      if(track.selectedConveyor()!=null){
         // Wait until a pose has been received
         while(targetPose.getX()==0)
         {

            // An interrupt ends the job here, before any pose is sent; the flag is kept for the
            // control thread.
            try{ Thread.sleep(100); }catch(final InterruptedException ex){ Thread.currentThread().interrupt(); return true; }
             robot.refreshState();
             targetPose.setPosition( robot.state.outputDoubleRegisters[25], robot.state.outputDoubleRegisters[26], robot.state.outputDoubleRegisters[27] );
             targetPose.orientation.setRotationVector( robot.state.outputDoubleRegisters[28], robot.state.outputDoubleRegisters[29], robot.state.outputDoubleRegisters[30] );
         }

      }


      sendTargetPose( false, false );

      if( StartOutcome.SUCCESS_CONTINUE == StartOutcome.ERROR_STOP )
      {
         return false;
      }

      // Thread.interrupted clears the flag it tests. The catch after the sleep at the end of each
      // pass sets the flag again, so an interrupt during that sleep ends the loop on the next
      // check.
      while (robot.isPlaying() && !Thread.interrupted() && tracker.isConnected())
      {
         robot.refreshState();

         // The scale follows the node threshold on every pass and is set back to 1.0 on every exit
         // path.
         setTrackerScale( track.threshold );

         // Update state machine
         DeviceCommand mode = joystickPattern.pressedCommand( robot.digitalInputs(), tracker.getButtons() );
         // Each panel button is told whether the single pressed command matches it; the state
         // checks below read them through isPressed.
         track.programView.moveButton.updatePressed( mode == DeviceCommand.MOVE );
         track.programView.recordButton.updatePressed( mode == DeviceCommand.RECORD );
         track.programView.forwardButton.updatePressed( mode == DeviceCommand.FWD );
         track.programView.backwardButton.updatePressed( mode == DeviceCommand.BWD );

         // Taken before the state update so that later code can detect entry into a state with
         // state != previousState.
         previousState = state;
         // Leaving this block through default still runs updateOutputs and the action switch below
         // it.
         stateUpdate:
         {
         // Each case checks buttons in a fixed priority, and the first match wins. In most cases
         // move plus record gives TRACK_RECORD, record alone gives TRACK_RECORD_IDLE, and move
         // alone gives TRACK.
         switch( state )
         {
            // Move to tracking ?
            case TRACK:
            {
               // Pressing record while holding move goes to TRACK_RECORD. Releasing move goes to
               // IDLE, and TRACK never leads straight to a program state.
               if( track.programView.moveButton.isPressed() &&
                  track.programView.recordButton.isPressed() )
               {
                  state = RunnerState.TRACK_RECORD;
               }
               else if( track.programView.moveButton.isPressed() )
               {
                  state = RunnerState.TRACK;
               }
               else
               {
                  state = RunnerState.IDLE;
               }
               break;
            }
            case TRACK_RECORD:
            {
               // The continue check comes before the move-only check. With continue requested,
               // releasing record while move is still held therefore gives CONTINUE_PROGRAM, not
               // TRACK.
               if( track.programView.moveButton.isPressed() &&
                  track.programView.recordButton.isPressed() )
               {
                  state = RunnerState.TRACK_RECORD;
               }
               else if( track.programView.recordButton.isPressed() )
               {
                  state = RunnerState.TRACK_RECORD_IDLE;
               }
               else if( track.continueRequested || InstallationRegistry.isAutoContinue() )
               {
                  state = RunnerState.CONTINUE_PROGRAM;
               }
               else if( track.programView.moveButton.isPressed() )
               {
                  state = RunnerState.TRACK;
               }
               else
               {
                  state = RunnerState.IDLE;
               }
               break;
            }
            case TRACK_RECORD_IDLE:
            {
               // Jog buttons are checked before the record buttons. Move held without record has
               // no branch here, so it ends in CONTINUE_PROGRAM or IDLE.
               if( track.programView.forwardButton.isPressed() )
               {
                  state = RunnerState.MOVE_FWD;
               }
               else if( track.programView.backwardButton.isPressed() )
               {
                  state = RunnerState.MOVE_BWD;
               }
               else if( track.programView.moveButton.isPressed() &&
                  track.programView.recordButton.isPressed() )
               {
                  state = RunnerState.TRACK_RECORD;
               }
               else if( track.programView.recordButton.isPressed() )
               {
                  state = RunnerState.TRACK_RECORD_IDLE;
               }
               else if( track.continueRequested || InstallationRegistry.isAutoContinue() )
               {
                  state = RunnerState.CONTINUE_PROGRAM;
               }
               else
               {
                  state = RunnerState.IDLE;
               }
               break;
            }
            case MOVE_FWD:
            {
               // Any release of forward goes to SLOWDOWN, whatever else is held. MOVE_BWD below
               // works the same with the backward button.
               if( !track.programView.forwardButton.isPressed() )
               {
                  state = RunnerState.SLOWDOWN;
               }
               else state = RunnerState.MOVE_FWD;

               break;
            }
            case MOVE_BWD:
            {
               if( !track.programView.backwardButton.isPressed() )
               {
                  state = RunnerState.SLOWDOWN;
               }
               else state = RunnerState.MOVE_BWD;

               break;
            }
            case SLOWDOWN:
            {
               // While jogSpeed is outside ±0.001 the state stays SLOWDOWN; for example 0.0005
               // counts as stopped and lets the buttons pick the next state.
               if( jogSpeed > 0.001 ||
                  jogSpeed < -0.001 )
               {

               }
               else if( track.programView.forwardButton.isPressed() )
               {
                  // Once stopped, the same priorities as TRACK_RECORD_IDLE apply, except that move
                  // alone gives TRACK and there is no continue check.
                  state = RunnerState.MOVE_FWD;
               }
               else if( track.programView.backwardButton.isPressed() )
               {
                  state = RunnerState.MOVE_BWD;
               }
               else if( track.programView.moveButton.isPressed() &&
                  track.programView.recordButton.isPressed() )
               {
                  state = RunnerState.TRACK_RECORD;
               }
               else if( track.programView.recordButton.isPressed() )
               {
                  state = RunnerState.TRACK_RECORD_IDLE;
               }
               else if( track.programView.moveButton.isPressed() )
               {
                  state = RunnerState.TRACK;
               }
               else
               {
                  state = RunnerState.IDLE;
               }
               break;
            }
            case ALIGN:
            {
               // Buttons are ignored while aligning; only track.aligning going false leaves ALIGN.
               if( !track.aligning )
               {
                  state = RunnerState.IDLE;
               }
               break;
            }
            case IDLE:
            case RESTART_LOOP:
            {
               // IDLE and RESTART_LOOP share these rules. Aligning is only taken up when none of
               // the move or record buttons is held.
               if( track.programView.moveButton.isPressed() &&
                  track.programView.recordButton.isPressed() )
               {
                  state = RunnerState.TRACK_RECORD;
               }
               else if( track.programView.recordButton.isPressed() )
               {
                  state = RunnerState.TRACK_RECORD_IDLE;
               }
               else if( track.programView.moveButton.isPressed() )
               {
                  state = RunnerState.TRACK;
               }
               else if( track.aligning )
               {
                  state = RunnerState.ALIGN;
               }
               else state = RunnerState.IDLE;
               break;
            }
            default:
            {
               // other states skip the checks and the state change handling
               break stateUpdate;
            }
         }

         // check some conditions
         checkMovementSize( licenseRef );
         // Only TRACK, TRACK_RECORD and ALIGN are checked here; the other states pass through
         // unchanged.
         switch (state)
         {
            case TRACK:
            {
               // If either status is not SAFE, the runner drops to IDLE and sends the current TCP
               // pose as the target, so the robot holds where it is. Setting previousState first
               // makes the state change count as leaving TRACK.
               if (WarningDialogs.show(WarningKind.INVALID_POSE_CONTINUE, tracker.getStatus(), syncHelper) != WarningAnswer.SAFE || WarningDialogs.show(WarningKind.INVALID_POSE_CONTINUE, licenseRef, syncHelper) != WarningAnswer.SAFE)
               {
                  // set back to track idle
                  previousState = state;
                  state = RunnerState.IDLE;
                   robot.refreshState();
                   robot.readTcpPose(targetPose);
                   sendTargetPose(false, false);
               }
               break;
            }
            case TRACK_RECORD:
            {
               // Setting previousState to TRACK_RECORD makes the record action see a move within
               // the record group, so startRecording is not called again.
               if (WarningDialogs.show(WarningKind.INVALID_POSE_CONTINUE, tracker.getStatus(), syncHelper) != WarningAnswer.SAFE)
               {
                  // Back to current pose record idle
                  previousState = state;
                  state = RunnerState.TRACK_RECORD_IDLE;
               }
               // This second check runs even when the first one already changed state. It uses the
               // STOP kind, and it reloads targetPose without calling sendTargetPose.
               if (WarningDialogs.show(WarningKind.INVALID_POSE_STOP, licenseRef, syncHelper) != WarningAnswer.SAFE)
               {
                  // set back to track idle
                  previousState = state;
                   robot.refreshState();
                   robot.readTcpPose(targetPose);
                  state = RunnerState.IDLE;
               }
               break;
            }
            case ALIGN:
            {
               if (WarningDialogs.show(WarningKind.INVALID_POSE_CONTINUE, tracker.getStatus(), syncHelper) != WarningAnswer.SAFE || WarningDialogs.show(WarningKind.INVALID_POSE_CONTINUE, licenseRef, syncHelper) != WarningAnswer.SAFE)
               {
                  // set back to track idle
                  previousState = state;

                  // Cleared so that the IDLE rules do not send the runner straight back to ALIGN
                  // on the next pass.
                  track.aligning = false;

                  state = RunnerState.IDLE;
                   robot.refreshState();
                   robot.readTcpPose(targetPose);
                   sendTargetPose(false, false);
               }
               break;
            }
         }

         // Both static flags are reset on every pass that reaches this point. Passes that leave
         // through default skip this.
         MimicXmlRpcHandler.movementTooLarge = false;
         MimicXmlRpcHandler.movementFlagCleared = true;

      // A continue request overrides whatever state the rules and checks picked above, including
      // jog and align states.
      if(track.continueRequested){
         state = RunnerState.CONTINUE_PROGRAM;
      }
         if (state != previousState)
         {
            // Update the buttons for the new state
            TrackNodeView panel = track.programView;
            // Recording stays true in every state except TRACK and the default group. Idle is true
            // only in TRACK_RECORD_IDLE and the default group, so the constraint controls can be
            // changed only there.
            boolean recording = true;
            boolean idle = false;
            switch( state )
            {
               case MOVE_BWD:
               {
                  panel.backwardButton.setState( true );
                  panel.forwardButton.setState( false );
                  panel.moveButton.setState( false );
                  break;
               }
               case MOVE_FWD:
               {
                  panel.backwardButton.setState( false );
                  panel.forwardButton.setState( true );
                  panel.moveButton.setState( false );
                  break;
               }
               case SLOWDOWN:
               {
                  // SLOWDOWN leaves moveButton as it was.
                  panel.backwardButton.setState( false );
                  panel.forwardButton.setState( false );
                  break;
               }
               case TRACK:
               {
                  panel.backwardButton.setState( false );
                  panel.forwardButton.setState( false );
                  panel.moveButton.setState( true );
                  recording = false;
                  break;
               }
               case TRACK_RECORD:
               {
                  panel.backwardButton.setState( false );
                  panel.forwardButton.setState( false );
                  panel.moveButton.setState( true );
                  break;
               }
               case TRACK_RECORD_IDLE:
               {
                  panel.backwardButton.setState( false );
                  panel.forwardButton.setState( false );
                  panel.moveButton.setState( false );
                  idle = true;
                  break;
               }
               default:
               {
                  panel.backwardButton.setState( false );
                  panel.forwardButton.setState( false );
                  panel.moveButton.setState( false );
                  idle = true;
                  recording = false;
               }
            }
            panel.recordButton.setState( recording );
            panel.forwardButton.setEnabled( recording );
            panel.backwardButton.setEnabled( recording );
            // Enabled only in the default states (not recording, idle), and not when InstallationRegistry.license()
            // is FORCE_TORQUE.
            panel.alignButton.setEnabled( !recording && idle && InstallationRegistry.currentTrackerType() != TrackerDeviceKind.FORCE_TORQUE );
            panel.constraintPanel.setControlsEnabled( idle );

            if( state == RunnerState.TRACK_RECORD )
            {
               // A new ConveyorCompensation is created each time TRACK_RECORD is entered, not on every pass in that
               // state.
               conveyorCompensation = new ConveyorCompensation( track.selectedConveyor(), robot.encoderTickCount() );
            }
         }
         }

         // Runs every pass, including passes that skipped the state handling.
         updateOutputs();

         switch( state )
         {
            case TRACK:
            {
               // TRACK follows the tracker without adding anything to the record.
               loadTrack();
               break;
            }
            case TRACK_RECORD:
            case TRACK_RECORD_IDLE:
            {
               // A fresh startRecording runs only when the record states are entered from outside the
               // record, slowdown and restart group. Coming back from a jog or a restart keeps the
               // existing record.
               if( previousState != RunnerState.TRACK_RECORD &&
                  previousState!= RunnerState.TRACK_RECORD_IDLE &&
                  previousState != RunnerState.SLOWDOWN &&
                  previousState != RunnerState.RESTART_LOOP )
               {
                  startRecording();
               }

               if( state == RunnerState.TRACK_RECORD &&
                  state != previousState )
               {
                  // The filter is reset only on entry to TRACK_RECORD, not to TRACK_RECORD_IDLE.
                  tracker.resetFilter();
               }

               // Resuming after a jog: recordStartMillis grows by the gap between record and player, e.g.
               // 10 and 7 give +3, and recordTime rewinds to 7. The later entries are dropped before
               // the next entry is added.
               if( previousState == RunnerState.SLOWDOWN )
               {
                  recordStartMillis += trajectory.lastTimestamp()-player.currentPoint().timestamp;
                  updateElapsed();
                  lastStepMillis = elapsedMillis;
                  recordTime = player.currentPoint().timestamp;
                  trimPending = true;
               }
               else if( track.programView.moveButton.isPressed() &&
                  tracker.isPoseValid() )
               {
                  updateElapsed();
                  // recordTime advances by the time since the last pass, e.g. elapsedMillis 1250 and
                  // lastStepMillis 1200 add 50. lastStepMillis is reset at the end of this case.
                  recordTime += ( elapsedMillis-lastStepMillis );
               }

               // Entries are added only while actually recording with a valid tracker pose.
               // TRACK_RECORD_IDLE and invalid poses go to the else branch, which keeps the robot
               // stopped.
               if( state == RunnerState.TRACK_RECORD &&
                  tracker.isPoseValid() )
               {
                  // Cleared so that a later jog can find the player again and rebuild it when it
                  // starts from a non-jog state.
                  hasLastPose = false;

                  // loadTrack updates targetPose first, so the entry below holds the pose just
                  // commanded.
                  loadTrack();

                  if( trimPending )
                  {
                     // Drop recorded entries from the resume time on
                     Iterator entries = trajectory.points.iterator();
                     while( entries.hasNext() )
                     {
                        // The test uses >=, so the entry at exactly the resume time is removed
                        // too, and the new entry at recordTime takes its place.
                        if( ( (TrajectoryPoint) entries.next() ).timestamp >= recordTime )
                        {
                           entries.remove();
                        }
                     }
                     trimPending = false;
                  }

                  // Add an entry to the record
                  snapshot.copyFrom( targetPose );
                  // The compensation uses the encoder count taken now, against the
                  // ConveyorCompensation created on entry to TRACK_RECORD.
                  conveyorCompensation.compensate( robot.encoderTickCount(), snapshot.position );
                  trajectory.addPoint( recordTime, snapshot, robot.state.actualDigitalOutputBits );
                  // Progress shows the current record time against the last recorded timestamp.
                  track.setProgress( recordTime, trajectory.lastTimestamp() );
               }
               else
               {
                  // elapsedMillis is updated here so that the lastStepMillis set below is current.
                  // A later pass then does not add the time spent here to recordTime.
                  updateElapsed();
                  resetFollowStart();
                  robot.sendBuffers();
               }

               lastStepMillis = elapsedMillis;
               break;
            }
            case MOVE_FWD:
            case MOVE_BWD:
            case SLOWDOWN:
            {
                // The player is rebuilt from trajectory only when a jog starts from a non-jog
                // state, so FWD, BWD and SLOWDOWN share one playback position.
                boolean shouldMove = hasLastPose;
                // When hasLastPose is set, the player is reused as it is and no emptiness check is
                // made.
                if(!shouldMove)
                {
                    if(previousState != RunnerState.MOVE_FWD &&
                            previousState != RunnerState.MOVE_BWD &&
                            previousState != RunnerState.SLOWDOWN)
                    {
                        // The new player is placed on the last recorded entry: its timestamp, the
                        // last segment index, and its coordinates shifted by the player offset.
                        // Jogging therefore starts from the end of the record.
                        player = new TrajectoryPlayer( trajectory);
                        System.out.println("Setting to last pose!");
                        if(!player.trajectory.points.isEmpty())
                        {
                            player.current.copyFrom( (TrajectoryPoint) player.trajectory.points.lastElement() );
                            player.timeMillis = player.current.timestamp;
                            player.segmentIndex = player.trajectory.points.size() - 1;
                            player.previousPose.setValues( player.current.coordinates );
                            player.previousPose.position.add( player.offset.position );
                            player.current.setPose( player.previousPose );
                        }
                    }
                    // With an empty trajectory, step is not called and nothing is sent.
                    if(player.trajectory.points.size() != 0)
                    {
                        shouldMove = true;
                        hasLastPose = true;
                    }
                }
               // A target is sent only on passes where step returns true.
               if( shouldMove && step( 1.0 ) )
               {
                  sendTargetPose( false, false );
               }
               break;
            }
            case ALIGN:
            {
               updateElapsed();

               // On entry, the filter is reset and lastStepMillis is synced, so the first sample
               // is taken at time 0, the start pose.
               if( state != previousState )
               {
                  tracker.resetFilter();
                  lastStepMillis = elapsedMillis;
               }

               if( !tracker.isPoseValid() )
               {
                  resetFollowStart();
                  lastStepMillis = elapsedMillis;
               }
               else
               {
                  composeWithTrackerPose( trackerRotation, trackerPose );

                  robot.readTcpPose( startPose );
                  // Both poses start as the TCP pose, so the path changes only orientation and
                  // keeps the position.
                  robot.readTcpPose( endPose );
                  endPose.orientation.copyFrom( trackerPose.orientation );

                  Orientation startFrame = startPose.orientation;
                  Orientation endFrame = endPose.orientation;
                  // The work matrix becomes start times the transpose of end, the rotation between
                  // the two frames. Its rotation-vector length is the angle between them.
                  startFrame.workMatrix.copyFrom( endFrame.matrix );
                  startFrame.workMatrix.transpose();
                  RotationMatrix.multiply( startFrame.matrix, startFrame.workMatrix, startFrame.workMatrix );
                  startFrame.converter.matrixToVector( startFrame.workMatrix, startFrame.workVector );
                  double alignAngle = startFrame.workVector.angle();

                  TrajectoryFile alignPath = new TrajectoryFile();
                  alignPath.addPoint( 0L, startPose );
                  // duration grows with the angle to travel
                  alignPath.addPoint( (long) (alignAngle * 300.0), endPose );

                  // The path is rebuilt from the current pose on every pass, so each pass moves
                  // only part of the way toward the tracker orientation.
                  TrajectoryPlayer alignPlayer = new TrajectoryPlayer(alignPath);
                  // lastStepMillis is reset at the end of every ALIGN pass, so the path is sampled at the
                  // time since the previous pass, e.g. 1500 gives 1.5.
                  alignPlayer.advance( ( (elapsedMillis-lastStepMillis) / 1000.0 ) );
                  double[] alignValues = alignPlayer.currentPoint().coordinates;

                  // The sampled coordinates go straight to the robot, not through sendTargetPose.
                  robot.setTargetPose( (alignValues) );
                  robot.sendBuffers();
                  lastStepMillis = elapsedMillis;
               }
               break;
            }
            case IDLE:
            {
               // IDLE changes no target; it only flushes the buffers.
               robot.sendBuffers();
               break;
            }
            case CONTINUE_PROGRAM:
            case STOP_PROGRAM:
            {
               // Both program states finish here on their first pass, so the code after the loop
               // runs only when the loop condition fails.
               setTrackerScale( 1.0 );
               saveRecording( track.recordName(), track.enabledOutputs() );

               if (state == RunnerState.STOP_PROGRAM)
               {
                  return false;
               }

               return true;
            }
         }
          try{ Thread.sleep( stepMillis );
          }catch( final InterruptedException ex ){ Thread.currentThread().interrupt(); }
      }

      // After the loop ends because play stopped, the thread was interrupted or the tracker
      // disconnected, the state is whatever the last pass left. Only STOP_PROGRAM gives false.
      setTrackerScale( 1.0 );
      saveRecording( track.recordName(), track.enabledOutputs() );

      if( state == RunnerState.STOP_PROGRAM )
      {
         return false;
      }
      return true;
   }

    /**
     * Drives the axes selected on the panel toward goalPose using the current tracker data.
     */
    private void loadTrack()
    {
        // resetFilter runs only on the pass that enters the state.
        if (state != previousState)
        {
            // The filter is reset only on the pass that enters TRACK or TRACK_RECORD, before this
            // pass's tracker data is used.
            tracker.resetFilter();
        }
        // With no valid tracker data nothing is commanded; resetFollowStart runs and the method returns before
        // the axes are moved.
        if (!tracker.isPoseValid())
        {
            resetFollowStart();
            return;
        }
        // Fills trackerPose from the current tracker data and trackerRotation.
        composeWithTrackerPose( trackerRotation, trackerPose );

        // The axes selected on the constraint panel decide which axes AxisMask.license takes from
        // the tracker motion.
        int[] axes = track.programView.constraintPanel.axes();

        // goalPose is filled by track.License; when that returns false, robot.readTcpPose
        // supplies it instead.
        if(!track.readConstraintFrame(goalPose))
            robot.readTcpPose(goalPose);

        // AxisMask.license combines the start poses, the current tracker pose and goalPose for the
        // selected axes. The target is then sent with the same flags used everywhere else in run.
        AxisMask.license(axes, trackerStartPose, trackerPose, robotStartPose, goalPose, targetPose);
        sendTargetPose( false, false );
    }
}
