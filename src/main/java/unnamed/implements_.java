package unnamed;

import java.util.Iterator;

public final class implements_ extends abstract_
{

   private final synchronized_ syncHelper = new synchronized_( this );
   /**
    * Refilled each pass before the pose checks, which test it together with tracker.license().
    */
   private final License licenseRef = new License();
    private final throw_ goalPose = new throw_();

   private throw_ startPose = new throw_();
    private throw_ endPose = new throw_();
   private throw_ snapshot = new throw_();

   private boolean trimPending = false, hasLastPose = false;

   private CoM6 track = null;

   public implements_( cOn robot, try_ settings )
   {
      super( robot, settings );
      license_6 = strictfp_.TRACK;
   }

   /**
    * Runs the track state machine, one pass every stepMillis ms, until a program state is
    * reached or the loop condition fails. Returns false only when the final state is STOP_PROGRAM.
    */
   public final boolean license( CoM6 com )
   {
      track = com;
      License( track );
      track.license( 0L, 0L );

      try__3 = extends_.IDLE;

      try__2();
      byte__2();

      char__2();

      license.void__2();

      license.Daemon( true );
      license.Executable( int__2 );

      double[] poseValues = new double[6];
      int__2.Daemon( poseValues );
      license.valid( poseValues );
      license.Executable( track.license() != null );
      license.this__2();

      if(track.license()!=null){
         // Wait until a pose has been received
         while(int__2.getX()==0)
         {

            // An interrupt ends the job here, before any pose is sent; the flag is kept for the
            // control thread.
            try{ Thread.sleep(100); }catch(final InterruptedException ex){ Thread.currentThread().interrupt(); return true; }
             license.void__2();
             int__2.Daemon( license.license_5.default__3[25], license.license_5.default__3[26], license.license_5.default__3[27] );
             int__2.daemon.License( license.license_5.default__3[28], license.license_5.default__3[29], license.license_5.default__3[30] );
         }

      }


      license( false, false );

      if( volatile_.SUCCESS_CONTINUE == volatile_.ERROR_STOP )
      {
         return false;
      }

      while (license.break__2() && !Thread.interrupted() && License.Executable())
      {
         license.void__2();

         Executable( track.this__2 );

         // Update state machine
         PrN mode = license_2.license( license.License_3(), License.License() );
         // These controls are set from the mode before the switch below reads them in the same
         // pass.
         track.license_9.license_10.else__2( mode == PrN.MOVE );
         track.license_9.license_11.else__2( mode == PrN.RECORD );
         track.license_9.daemon_2.else__2( mode == PrN.FWD );
         track.license_9.license_12.else__2( mode == PrN.BWD );

         // Keeps the state from before this pass, so a change can be detected after the
         // transitions and checks.
         byte__2 = try__3;
         stateUpdate:
         {
         switch( try__3 )
         {
            // Move to tracking ?
            case TRACK:
            {
               // Both buttons are tested before license_10 alone, which would otherwise match
               // first.
               if( track.license_9.license_10.super__2() &&
                  track.license_9.license_11.super__2() )
               {
                  try__3 = extends_.TRACK_RECORD;
               }
               else if( track.license_9.license_10.super__2() )
               {
                  try__3 = extends_.TRACK;
               }
               else
               {
                  try__3 = extends_.IDLE;
               }
               break;
            }
            case TRACK_RECORD:
            {
               if( track.license_9.license_10.super__2() &&
                  track.license_9.license_11.super__2() )
               {
                  try__3 = extends_.TRACK_RECORD;
               }
               else if( track.license_9.license_11.super__2() )
               {
                  try__3 = extends_.TRACK_RECORD_IDLE;
               }
               else if( track.try__2 || coN.class__2() )
               {
                  try__3 = extends_.CONTINUE_PROGRAM;
               }
               else if( track.license_9.license_10.super__2() )
               {
                  try__3 = extends_.TRACK;
               }
               else
               {
                  try__3 = extends_.IDLE;
               }
               break;
            }
            case TRACK_RECORD_IDLE:
            {
               // The jog buttons take precedence over the track and record buttons while the
               // record is idle.
               if( track.license_9.daemon_2.super__2() )
               {
                  try__3 = extends_.MOVE_FWD;
               }
               else if( track.license_9.license_12.super__2() )
               {
                  try__3 = extends_.MOVE_BWD;
               }
               else if( track.license_9.license_10.super__2() &&
                  track.license_9.license_11.super__2() )
               {
                  try__3 = extends_.TRACK_RECORD;
               }
               else if( track.license_9.license_11.super__2() )
               {
                  try__3 = extends_.TRACK_RECORD_IDLE;
               }
               else if( track.try__2 || coN.class__2() )
               {
                  try__3 = extends_.CONTINUE_PROGRAM;
               }
               else
               {
                  try__3 = extends_.IDLE;
               }
               break;
            }
            case MOVE_FWD:
            {
               if( !track.license_9.daemon_2.super__2() )
               {
                  try__3 = extends_.SLOWDOWN;
               }
               else try__3 = extends_.MOVE_FWD;

               break;
            }
            case MOVE_BWD:
            {
               if( !track.license_9.license_12.super__2() )
               {
                  try__3 = extends_.SLOWDOWN;
               }
               else try__3 = extends_.MOVE_BWD;

               break;
            }
            case SLOWDOWN:
            {
               // While jogSpeed is outside ±0.001 the state stays SLOWDOWN; for example 0.0005
               // counts as stopped and lets the buttons pick the next state.
               if( byte__3 > 0.001 ||
                  byte__3 < -0.001 )
               {

               }
               else if( track.license_9.daemon_2.super__2() )
               {
                  try__3 = extends_.MOVE_FWD;
               }
               else if( track.license_9.license_12.super__2() )
               {
                  try__3 = extends_.MOVE_BWD;
               }
               else if( track.license_9.license_10.super__2() &&
                  track.license_9.license_11.super__2() )
               {
                  try__3 = extends_.TRACK_RECORD;
               }
               else if( track.license_9.license_11.super__2() )
               {
                  try__3 = extends_.TRACK_RECORD_IDLE;
               }
               else if( track.license_9.license_10.super__2() )
               {
                  try__3 = extends_.TRACK;
               }
               else
               {
                  try__3 = extends_.IDLE;
               }
               break;
            }
            case ALIGN:
            {
               // ALIGN lasts only while track.goto__2 is set.
               if( !track.goto__2 )
               {
                  try__3 = extends_.IDLE;
               }
               break;
            }
            case IDLE:
            case RESTART_LOOP:
            {
               if( track.license_9.license_10.super__2() &&
                  track.license_9.license_11.super__2() )
               {
                  try__3 = extends_.TRACK_RECORD;
               }
               else if( track.license_9.license_11.super__2() )
               {
                  try__3 = extends_.TRACK_RECORD_IDLE;
               }
               else if( track.license_9.license_10.super__2() )
               {
                  try__3 = extends_.TRACK;
               }
               else if( track.goto__2 )
               {
                  try__3 = extends_.ALIGN;
               }
               else try__3 = extends_.IDLE;
               break;
            }
            default:
            {
               // other states skip the checks and the state change handling
               break stateUpdate;
            }
         }

         // check some conditions
         License( licenseRef );
         switch (try__3)
         {
            case TRACK:
            {
               if (aUX.license(con.INVALID_POSE_CONTINUE, License.license(), syncHelper) != Con.SAFE || aUX.license(con.INVALID_POSE_CONTINUE, licenseRef, syncHelper) != Con.SAFE)
               {
                  // set back to track idle
                  byte__2 = try__3;
                  try__3 = extends_.IDLE;
                   license.void__2();
                   license.Executable(int__2);
                   license(false, false);
               }
               break;
            }
            case TRACK_RECORD:
            {
               if (aUX.license(con.INVALID_POSE_CONTINUE, License.license(), syncHelper) != Con.SAFE)
               {
                  // Back to current pose record idle
                  byte__2 = try__3;
                  try__3 = extends_.TRACK_RECORD_IDLE;
               }
               if (aUX.license(con.INVALID_POSE_STOP, licenseRef, syncHelper) != Con.SAFE)
               {
                  // set back to track idle
                  byte__2 = try__3;
                   license.void__2();
                   license.Executable(int__2);
                  try__3 = extends_.IDLE;
               }
               break;
            }
            case ALIGN:
            {
               if (aUX.license(con.INVALID_POSE_CONTINUE, License.license(), syncHelper) != Con.SAFE || aUX.license(con.INVALID_POSE_CONTINUE, licenseRef, syncHelper) != Con.SAFE)
               {
                  // set back to track idle
                  byte__2 = try__3;

                  // Cleared so that the IDLE case does not move straight back into ALIGN on the
                  // next pass.
                  track.goto__2 = false;

                  try__3 = extends_.IDLE;
                   license.void__2();
                   license.Executable(int__2);
                   license(false, false);
               }
               break;
            }
         }

         MimicXmlRpcHandler.movementTooLarge = false;
         MimicXmlRpcHandler.movementFlagCleared = true;

      // This runs after the pose checks, so the flag forces CONTINUE_PROGRAM whatever they
      // decided. States sent out of the block by the default branch never reach it.
      if(track.try__2){
         try__3 = extends_.CONTINUE_PROGRAM;
      }
         if (try__3 != byte__2)
         {
            // Update the buttons for the new state
            Com7 panel = track.license_9;
            // Results: TRACK is not recording and not idle; TRACK_RECORD is recording;
            // TRACK_RECORD_IDLE is recording and idle; all other states are idle and not
            // recording.
            boolean recording = true;
            boolean idle = false;
            switch( try__3 )
            {
               case MOVE_BWD:
               {
                  panel.license_12.char__2( true );
                  panel.daemon_2.char__2( false );
                  panel.license_10.char__2( false );
                  break;
               }
               case MOVE_FWD:
               {
                  panel.license_12.char__2( false );
                  panel.daemon_2.char__2( true );
                  panel.license_10.char__2( false );
                  break;
               }
               case SLOWDOWN:
               {
                  panel.license_12.char__2( false );
                  panel.daemon_2.char__2( false );
                  break;
               }
               case TRACK:
               {
                  panel.license_12.char__2( false );
                  panel.daemon_2.char__2( false );
                  panel.license_10.char__2( true );
                  recording = false;
                  break;
               }
               case TRACK_RECORD:
               {
                  panel.license_12.char__2( false );
                  panel.daemon_2.char__2( false );
                  panel.license_10.char__2( true );
                  break;
               }
               case TRACK_RECORD_IDLE:
               {
                  panel.license_12.char__2( false );
                  panel.daemon_2.char__2( false );
                  panel.license_10.char__2( false );
                  idle = true;
                  break;
               }
               default:
               {
                  panel.license_12.char__2( false );
                  panel.daemon_2.char__2( false );
                  panel.license_10.char__2( false );
                  idle = true;
                  recording = false;
               }
            }
            panel.license_11.char__2( recording );
            panel.daemon_2.setEnabled( recording );
            panel.license_12.setEnabled( recording );
            // Enabled only in the default states (not recording, idle), and not when coN.license()
            // is FORCE_TORQUE.
            panel.License_2.setEnabled( !recording && idle && coN.license() != int_.FORCE_TORQUE );
            panel.license_3.int__2( idle );

            if( try__3 == extends_.TRACK_RECORD )
            {
               // A new COn is created each time TRACK_RECORD is entered, not on every pass in that
               // state.
               license_7 = new COn( track.license(), license.valid() );
            }
         }
         }

         int__2();

         switch( try__3 )
         {
            case TRACK:
            {
               loadTrack();
               break;
            }
            case TRACK_RECORD:
            case TRACK_RECORD_IDLE:
            {
               // A fresh startRecording runs only when the record states are entered from outside the
               // record, slowdown and restart group. Coming back from a jog or a restart keeps the
               // existing record.
               if( byte__2 != extends_.TRACK_RECORD &&
                  byte__2!= extends_.TRACK_RECORD_IDLE &&
                  byte__2 != extends_.SLOWDOWN &&
                  byte__2 != extends_.RESTART_LOOP )
               {
                  char__3();
               }

               if( try__3 == extends_.TRACK_RECORD &&
                  try__3 != byte__2 )
               {
                  License.Daemon_2();
               }

               // Resuming after a jog: recordStartMillis grows by the gap between record and player, e.g.
               // 10 and 7 give +3, and recordTime rewinds to 7. The later entries are dropped before
               // the next entry is added.
               if( byte__2 == extends_.SLOWDOWN )
               {
                  daemon_5 += license_4.Executable()-license_5.license().Executable;
                  case__2();
                  Daemon = Executable;
                  valid = license_5.license().Executable;
                  trimPending = true;
               }
               else if( track.license_9.license_10.super__2() &&
                  License.valid() )
               {
                  case__2();
                  // recordTime advances by the time since the last pass, e.g. elapsedMillis 1250 and
                  // lastStepMillis 1200 add 50. lastStepMillis is reset at the end of this case.
                  valid += ( Executable-Daemon );
               }

               if( try__3 == extends_.TRACK_RECORD &&
                  License.valid() )
               {
                  // Cleared so that the next jog rebuilds the player from the updated record.
                  hasLastPose = false;

                  loadTrack();

                  if( trimPending )
                  {
                     // Drop recorded entries from the resume time on
                     Iterator entries = license_4.daemon.iterator();
                     while( entries.hasNext() )
                     {
                        // The test uses >=, so the entry at exactly the resume time is removed
                        // too, and the new entry at recordTime takes its place.
                        if( ( (lPt4) entries.next() ).Executable >= valid )
                        {
                           entries.remove();
                        }
                     }
                     trimPending = false;
                  }

                  // Add an entry to the record
                  snapshot.Daemon( int__2 );
                  license_7.license( license.valid(), snapshot.License );
                  license_4.license( valid, snapshot, license.license_5.catch__3 );
                  track.license( valid, license_4.Executable() );
               }
               else
               {
                  case__2();
                  new__2();
                  license.this__2();
               }

               Daemon = Executable;
               break;
            }
            case MOVE_FWD:
            case MOVE_BWD:
            case SLOWDOWN:
            {
                // The player is rebuilt from trajectory only when a jog starts from a non-jog
                // state, so FWD, BWD and SLOWDOWN share one playback position.
                boolean shouldMove = hasLastPose;
                if(!shouldMove)
                {
                    if(byte__2 != extends_.MOVE_FWD &&
                            byte__2 != extends_.MOVE_BWD &&
                            byte__2 != extends_.SLOWDOWN)
                    {
                        license_5 = new Lpt4( license_4);
                        System.out.println("Setting to last pose!");
                        if(!license_5.daemon.daemon.isEmpty())
                        {
                            license_5.license.License( (lPt4) license_5.daemon.daemon.lastElement() );
                            license_5.char__2 = license_5.license.Executable;
                            // Index of the last entry, e.g. 5 entries give 4.
                            license_5.super__3 = license_5.daemon.daemon.size() - 1;
                            license_5.short__2.daemon( license_5.license.byte__2 );
                            license_5.short__2.License.License( license_5.while__2.License );
                            license_5.license.Daemon( license_5.short__2 );
                        }
                    }
                    // With an empty record, shouldMove stays false and this pass sends no motion.
                    if(license_5.daemon.daemon.size() != 0)
                    {
                        shouldMove = true;
                        hasLastPose = true;
                    }
                }
               if( shouldMove && license( 1.0 ) )
               {
                  license( false, false );
               }
               break;
            }
            case ALIGN:
            {
               case__2();

               if( try__3 != byte__2 )
               {
                  License.Daemon_2();
                  Daemon = Executable;
               }

               if( !License.valid() )
               {
                  new__2();
                  Daemon = Executable;
               }
               else
               {
                  license( byte__4, for__2 );

                  license.Executable( startPose );
                  license.Executable( endPose );
                  endPose.daemon.license( for__2.daemon );

                  short_ startFrame = startPose.daemon;
                  short_ endFrame = endPose.daemon;
                  startFrame.License.license( endFrame.license_2 );
                  startFrame.License.DaemonService();
                  super_.license( startFrame.license_2, startFrame.License, startFrame.License );
                  startFrame.license.license( startFrame.License, startFrame.License_2 );
                  double alignAngle = startFrame.License_2.Daemon();

                  LPT3 alignPath = new LPT3();
                  alignPath.license( 0L, startPose );
                  // duration grows with the angle to travel
                  alignPath.license( (long) (alignAngle * 300.0), endPose );

                  Lpt4 alignPlayer = new Lpt4(alignPath);
                  // lastStepMillis is reset at the end of every ALIGN pass, so the path is sampled at the
                  // time since the previous pass, e.g. 1500 gives 1.5.
                  alignPlayer.do__2( ( (Executable-Daemon) / 1000.0 ) );
                  double[] alignValues = alignPlayer.license().byte__2;

                  license.valid( (alignValues) );
                  license.this__2();
                  Daemon = Executable;
               }
               break;
            }
            case IDLE:
            {
               license.this__2();
               break;
            }
            case CONTINUE_PROGRAM:
            case STOP_PROGRAM:
            {
               // CONTINUE_PROGRAM and STOP_PROGRAM end the method from inside the loop; only
               // STOP_PROGRAM returns false.
               Executable( 1.0 );
               license( track.recordName(), track.do__2() );

               if (try__3 == extends_.STOP_PROGRAM)
               {
                  return false;
               }

               return true;
            }
         }
          // Thread.interrupted() in the loop condition reads and clears this restored flag, so the
          // loop exits on the next check.
          try{ Thread.sleep( DaemonService );
          }catch( final InterruptedException ex ){ Thread.currentThread().interrupt(); }
      }

      // Reached when the loop condition fails; the same closing steps run as for CONTINUE_PROGRAM.
      Executable( 1.0 );
      license( track.recordName(), track.do__2() );

      if( try__3 == extends_.STOP_PROGRAM )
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
        // Daemon_2 runs only on the pass that enters the state.
        if (try__3 != byte__2)
        {
            License.Daemon_2();
        }
        // With no valid tracker data nothing is commanded; resetFollowStart runs and the method returns before
        // the axes are moved.
        if (!License.valid())
        {
            new__2();
            return;
        }
        license( byte__4, for__2 );

        int[] axes = track.license_9.license_3.license();

        // goalPose is filled by track.License; when that returns false, robot.readTcpPose
        // supplies it instead.
        if(!track.License(goalPose))
            license.Executable(goalPose);

        AUx.license(axes, do__2, for__2, if__2, goalPose, int__2);
        license( false, false );
    }
}
