package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Control thread. The DeviceTracker and RobotDataSource instances are static, so every ControlThread shares and replaces the
 * same pair.
 */
public final class ControlThread extends Thread {
   private static DeviceTracker tracker = new DeviceTracker();
   private static RobotDataSource robot = new RobotDataSource();
   private final String capsMasterId;
   private final DaemonClient licenseSource;
   private HashMap jobs;
   private TuneRunner tuneRunner;
   private PlayRunner playRunner;
   private TrackRunner trackRunner;
   private TeachRunner teachRunner;
   private boolean allPlayback = false;
   private RunLicense runLicense;

   public ControlThread(String capsMasterID, DaemonClient licenseSource) {
      this.runLicense = RunLicense.NO_LICENSE;
      // The previous DeviceTracker gets disconnect() before it is replaced. The old RobotDataSource gets disconnect() with a
      // 500 ms pause, and another disconnect(), before it is replaced.
      if (tracker.isConnected()) {
         tracker.disconnect();
      }

      tracker = new DeviceTracker();
      this.capsMasterId = capsMasterID;
      if (robot.connected.get()) {
         robot.disconnect();

         try {
            Thread.sleep(500L);
         } catch (InterruptedException e) {
            ;
         }
      }

      robot.disconnect();
      robot = new RobotDataSource();
      this.jobs = new HashMap();
      this.licenseSource = licenseSource;
   }

   public final void run() {
      // Nothing runs unless at least one job is registered within about 1 s.
      if (this.waitForJobs()) {
         // true only when every registered job is a playback job
         boolean allPlayback = false;
         // The first job that is not a PlayNodeContribution resets the flag and stops the scan. The map is never
         // empty here.
         Iterator jobIterator = this.jobs.values().iterator();
         while (jobIterator.hasNext()) {
            if (!((NodeContributionBase) jobIterator.next() instanceof PlayNodeContribution)) {
               allPlayback = false;
               break;
            }
            allPlayback = true;
         }
         this.allPlayback = allPlayback;

         // Short-circuit: checkLicense, which may show a dialog, is only reached when connectRobot succeeded.
         boolean initialized = connectRobot() && this.checkLicense();
         // jobs other than playback need a connected tracking kit
         if (initialized && !this.allPlayback) {
            TrackerItem trackerEntry = (TrackerItem) InstallationRegistry.itemStore(ItemType.TRACKER).defaultItem();
            tracker.attach(this.capsMasterId, trackerEntry.trackerKind, 125);
            // The dialog text depends on whether the tracker reports TrackerDeviceKind.NONE.
            if (!tracker.isConnected()) {
               if (trackerEntry.trackerKind == TrackerDeviceKind.NONE) {
                  RotationConversions.showError(null, lPt3.fetchingTrackerError(), "Invalid Tracking Kit connection");
               } else {
                  RotationConversions.showError(null, lPt3.connectingTrackerError(), "Invalid Tracking Kit connection");
               }
               tracker.disconnect();
               initialized = false;
            } else {
               tracker.filter.setWindowSize(trackerEntry.samples);
               if (tracker.type == TrackerDeviceKind.POSE_TRACKER) {
                  ((PoseTracker) tracker.device).setHemisphere(HemisphereSide.fromText(trackerEntry.hemisphere));
               }
            }
         }

         // On failure the shared RobotDataSource and DeviceTracker are released before halting.
         if (!initialized) {
            robot.disconnect();
            if (tracker.isConnected()) {
               tracker.disconnect();
            } else if (tracker.isConnected()) {
               tracker.disconnect();
            }

            (new SocketSender()).send("halt");
         } else {
            // Job helpers are built only after a successful start, and they share the static RobotDataSource
            // and DeviceTracker.
            this.tuneRunner = new TuneRunner(robot, tracker);
            this.playRunner = new PlayRunner(robot);
            this.trackRunner = new TrackRunner(robot, tracker);
            this.teachRunner = new TeachRunner(robot, tracker);
            this.setJobsPlaying(true);
            robot.setControllerStarted(true);
            robot.sendBuffers();
            robot.refreshState();

            try {
               while(robot.isPlaying() && !this.isInterrupted()) {
                  robot.refreshState();
                  // Slot 26 selects the job. 0 means idle, which is polled every 100 ms.
                  int comm = robot.state.outputIntRegisters[26];
                  if (comm == 0) {
                     try {
                        Thread.sleep(100L);
                     } catch (InterruptedException e) {
                        // kept for the loop's isInterrupted check
                        this.interrupt();
                     }
                  } else {
                     // The license is rechecked for every command. Non-playback runs also stop
                     // once the tracker is no longer reported ready.
                     if (!this.checkLicense() || !this.allPlayback && !tracker.isConnected()) {
                        initialized = false;
                        break;
                     }

                     NodeContributionBase job = (NodeContributionBase)this.jobs.get(comm);
                     if (robot.programStatus() == 1) {
                        System.out.println("READY TO RUN LOOP");
                        // The job is flagged active only for the duration of its dispatch.
                        job.setActive(true);
                        switch(job.kind()) {
                        case PLAYBACK:
                           initialized = this.playRunner.run((PlayNodeContribution)job);
                           break;
                        case TRACK:
                           // waitForTracker waits up to about 3 s for the tracker to report
                           // TrackerErrorCode.NO_ERROR; without it the job does not run and the loop ends.
                           initialized = waitForTracker() && this.trackRunner.run((TrackNodeContribution)job);
                           break;
                        case TEACH:
                           initialized = waitForTracker() && this.teachRunner.run((TeachNodeContribution)job);
                           break;
                        case TUNE:
                           initialized = waitForTracker() && this.tuneRunner.run((TuneNodeContribution)job);
                        }

                        job.setActive(false);
                     }

                     // Runs after every non-zero command, whether or not the job was dispatched.
                     robot.setDataReady(false);
                     robot.sendBuffers();

                     try {
                        Thread.sleep(100L);
                     } catch (InterruptedException e) {
                        this.interrupt();
                     }

                     // Any job returning false ends the loop. Kinds not listed keep the previous
                     // value.
                     if (!initialized) {
                        break;
                     }
                  }
               }
            } catch (Exception e) {
               // Every job is flagged inactive and the error is shown with its stack trace. The
               // shutdown below still runs.
               System.out.println("Node crashed!");
               e.printStackTrace();
               Iterator iterator = this.jobs.values().iterator();

               while(iterator.hasNext()) {
                  NodeContributionBase j = (NodeContributionBase)iterator.next();
                  j.setActive(false);
               }

               String message = lPt3.nodeCrashedError() + "\n\nError message:\n" + e.getMessage();
               message = message + "\n" + Arrays.toString(e.getStackTrace());
               RotationConversions.showError(null, message, "Error!");
            }

            // Shutdown order: jobs first, then RobotDataSource flags, then DeviceTracker, a 100 ms pause, and finally
            // RobotDataSource.disconnect().
            System.out.println("ControlThread ended, threads should exit");
            this.setJobsPlaying(false);
            robot.setControllerStarted(false);
            robot.setDataReady(false);
            robot.sendBuffers();
            tracker.disconnect();

            try {
               Thread.sleep(100L);
            } catch (InterruptedException e) {
               ;
            }

            robot.disconnect();
            // Halts only on failure. A normal loop exit or a crash leaves initialized true.
            if (!initialized) {
               (new SocketSender()).send("halt");
            }
         }

      }
   }

   /**
    * Up to 10 polls, 100 ms apart. Each poll sleeps before checking, so it always waits at least
    * 100 ms.
    */
   private boolean waitForJobs() {
      int attempts = 0;

      do {
         ++attempts;

         try {
            Thread.sleep(100L);
         } catch (InterruptedException e) {
            ;
         }

         if (!this.jobs.isEmpty()) {
            return true;
         }
      } while(attempts < 10);

      return false;
   }

   /**
    * Polls isPlaying up to 199 times, 100 ms apart (about 20 s). It gives up early on RuntimeState.PAUSED or
    * an interrupt.
    */
   private static boolean connectRobot() {
      de.softwareMajorVersion();
      boolean initialized = robot.initialize(true, 75.0D);
      if (!initialized) {
         return false;
      } else {
         robot.setDataReady(false);
         robot.setControllerStarted(false);
         robot.sendBuffers();
         int attempts = 0;
         robot.refreshState();

         while(true) {
            ++attempts;
            if (attempts < 200) {
               if (robot.isPlaying()) {
                  return true;
               }

               if (robot.state.runtimeState != RuntimeState.PAUSED) {
                  try {
                     Thread.sleep(100L);
                  } catch (InterruptedException e) {
                     return false;
                  }

                  robot.refreshState();
                  continue;
               }

               return false;
            }

            return false;
         }
      }
   }

   /**
    * Seven checks, 500 ms apart. After the seventh failure a dialog is shown, including the error
    * text if it is non-empty.
    */
   private static boolean waitForTracker() {
      int attempts = 0;

      do {
         if (tracker.getStatus().code == TrackerErrorCode.NO_ERROR) {
            return true;
         }

         ++attempts;
         if (attempts > 6) {
            String message = lPt3.positionStreamTrackerError();
            if (!tracker.getStatus().message.isEmpty()) {
               message = message + "\n\nError message:\n" + tracker.getStatus().message;
            }

            RotationConversions.showError(null, message, "Invalid Tracking Kit connection");
            return false;
         }

         try {
            Thread.sleep(500L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      } while(attempts <= 6);

      return true;
   }

   /**
    * PLAY_LICENSE is sticky and is never rechecked once granted. It is only granted when every job
    * is playback. USB_LICENSE is rechecked on every call.
    */
   private boolean checkLicense() {
      if (this.runLicense == RunLicense.PLAY_LICENSE) {
         return true;
      } else if (this.allPlayback && this.licenseSource.hasPlayLicense()) {
         this.runLicense = RunLicense.PLAY_LICENSE;
         return true;
      } else if (this.licenseSource.hasLicense()) {
         this.runLicense = RunLicense.USB_LICENSE;
         return true;
      } else {
         if (this.allPlayback) {
            RotationConversions.showError(null, lPt3.noLicensePlayNodeError(), "Unable to start");
         } else {
            RotationConversions.showError(null, lPt3.noLicenseError(), "Unable to start");
         }

         // On failure the cached state drops back to NO_LICENSE.
         this.runLicense = RunLicense.NO_LICENSE;
         return false;
      }
   }

   /**
    * Passes the flag to every registered job's do__3.
    */
   private void setJobsPlaying(boolean b) {
      Iterator iterator = this.jobs.values().iterator();

      while(iterator.hasNext()) {
         NodeContributionBase job = (NodeContributionBase)iterator.next();
         job.setControlRunning(b);
      }

   }

   /**
    * Jobs are keyed by getJobId(), so a later job with the same key replaces the earlier one.
    * Register them before run's 1 s wait ends.
    */
   public final void registerJob(NodeContributionBase job) {
      this.jobs.put(job.getJobId(), job);
   }
}
