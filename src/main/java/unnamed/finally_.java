package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Control thread. The try_ and cOn instances are static, so every finally_ shares and replaces the
 * same pair.
 */
public final class finally_ extends Thread {
   private static try_ license = new try_();
   private static cOn license_2 = new cOn();
   private final String Daemon;
   private final DaemonClient License;
   private HashMap license_3;
   private aux license_4;
   private auX license_5;
   private implements_ license_6;
   private interface_ license_7;
   private boolean Daemon_2 = false;
   private private_ license_8;

   public finally_(String capsMasterID, DaemonClient licenseSource) {
      this.license_8 = private_.NO_LICENSE;
      // The previous try_ gets License_4 before it is replaced. The old cOn gets disconnect() with a
      // 500 ms pause, and another disconnect(), before it is replaced.
      if (license.Executable()) {
         license.License_4();
      }

      license = new try_();
      this.Daemon = capsMasterID;
      if (license_2.Executable.get()) {
         license_2.License();

         try {
            Thread.sleep(500L);
         } catch (InterruptedException e) {
            ;
         }
      }

      license_2.License();
      license_2 = new cOn();
      this.license_3 = new HashMap();
      this.License = licenseSource;
   }

   public final void run() {
      // Nothing runs unless at least one job is registered within about 1 s.
      if (this.new__2()) {
         // true only when every registered job is a playback job
         boolean allPlayback = false;
         // The first job that is not a coM3 resets the flag and stops the scan. The map is never
         // empty here.
         Iterator jobIterator = this.license_3.values().iterator();
         while (jobIterator.hasNext()) {
            if (!((com3) jobIterator.next() instanceof coM3)) {
               allPlayback = false;
               break;
            }
            allPlayback = true;
         }
         this.Daemon_2 = allPlayback;

         // Short-circuit: checkLicense, which may show a dialog, is only reached when connectRobot succeeded.
         boolean initialized = try__2() && this.case__2();
         // jobs other than playback need a connected tracking kit
         if (initialized && !this.Daemon_2) {
            cOM1 trackerEntry = (cOM1) coN.license(Com1.TRACKER).license();
            license.license(this.Daemon, trackerEntry.Valid, 125);
            // The dialog text depends on whether the tracker reports int_.NONE.
            if (!license.Executable()) {
               if (trackerEntry.Valid == int_.NONE) {
                  cp.license(null, lPt3.prN(), "Invalid Tracking Kit connection");
               } else {
                  cp.license(null, lPt3.PrN(), "Invalid Tracking Kit connection");
               }
               license.License_4();
               initialized = false;
            } else {
               license.Daemon_2.long__2(trackerEntry.this__2);
               if (license.Executable == int_.POSE_TRACKER) {
                  ((PoseTracker) license.license).setHemisphere(HemisphereSide.license(trackerEntry.do__2));
               }
            }
         }

         // On failure the shared cOn and try_ are released before halting.
         if (!initialized) {
            license_2.License();
            if (license.Executable()) {
               license.License_4();
            } else if (license.Executable()) {
               license.License_4();
            }

            (new SocketSender()).send("halt");
         } else {
            // Job helpers are built only after a successful start, and they share the static cOn
            // and try_.
            this.license_4 = new aux(license_2, license);
            this.license_5 = new auX(license_2);
            this.license_6 = new implements_(license_2, license);
            this.license_7 = new interface_(license_2, license);
            this.License(true);
            license_2.daemon(true);
            license_2.this__2();
            license_2.void__2();

            try {
               while(license_2.break__2() && !this.isInterrupted()) {
                  license_2.void__2();
                  // Slot 26 selects the job. 0 means idle, which is polled every 100 ms.
                  int comm = license_2.license_5.final__3[26];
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
                     if (!this.case__2() || !this.Daemon_2 && !license.Executable()) {
                        initialized = false;
                        break;
                     }

                     com3 job = (com3)this.license_3.get(comm);
                     if (license_2.daemon() == 1) {
                        System.out.println("READY TO RUN LOOP");
                        // The job is flagged active only for the duration of its dispatch.
                        job.if__2(true);
                        switch(job.license_5()) {
                        case PLAYBACK:
                           initialized = this.license_5.license((coM3)job);
                           break;
                        case TRACK:
                           // waitForTracker waits up to about 3 s for the tracker to report
                           // daemon.NO_ERROR; without it the job does not run and the loop ends.
                           initialized = byte__2() && this.license_6.license((CoM6)job);
                           break;
                        case TEACH:
                           initialized = byte__2() && this.license_7.license((COM4)job);
                           break;
                        case TUNE:
                           initialized = byte__2() && this.license_4.license((COm8)job);
                        }

                        job.if__2(false);
                     }

                     // Runs after every non-zero command, whether or not the job was dispatched.
                     license_2.Daemon(false);
                     license_2.this__2();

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
               Iterator iterator = this.license_3.values().iterator();

               while(iterator.hasNext()) {
                  com3 j = (com3)iterator.next();
                  j.if__2(false);
               }

               String message = lPt3.PRN() + "\n\nError message:\n" + e.getMessage();
               message = message + "\n" + Arrays.toString(e.getStackTrace());
               cp.license(null, message, "Error!");
            }

            // Shutdown order: jobs first, then cOn flags, then try_, a 100 ms pause, and finally
            // cOn.disconnect().
            System.out.println("ControlThread ended, threads should exit");
            this.License(false);
            license_2.daemon(false);
            license_2.Daemon(false);
            license_2.this__2();
            license.License_4();

            try {
               Thread.sleep(100L);
            } catch (InterruptedException e) {
               ;
            }

            license_2.License();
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
   private boolean new__2() {
      int attempts = 0;

      do {
         ++attempts;

         try {
            Thread.sleep(100L);
         } catch (InterruptedException e) {
            ;
         }

         if (!this.license_3.isEmpty()) {
            return true;
         }
      } while(attempts < 10);

      return false;
   }

   /**
    * Polls isPlaying up to 199 times, 100 ms apart (about 20 s). It gives up early on db.PAUSED or
    * an interrupt.
    */
   private static boolean try__2() {
      de.throws__2();
      boolean initialized = license_2.license(true, 75.0D);
      if (!initialized) {
         return false;
      } else {
         license_2.Daemon(false);
         license_2.daemon(false);
         license_2.this__2();
         int attempts = 0;
         license_2.void__2();

         while(true) {
            ++attempts;
            if (attempts < 200) {
               if (license_2.break__2()) {
                  return true;
               }

               if (license_2.license_5.license != db.PAUSED) {
                  try {
                     Thread.sleep(100L);
                  } catch (InterruptedException e) {
                     return false;
                  }

                  license_2.void__2();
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
   private static boolean byte__2() {
      int attempts = 0;

      do {
         if (license.license().license == daemon.NO_ERROR) {
            return true;
         }

         ++attempts;
         if (attempts > 6) {
            String message = lPt3.pRN();
            if (!license.license().License.isEmpty()) {
               message = message + "\n\nError message:\n" + license.license().License;
            }

            cp.license(null, message, "Invalid Tracking Kit connection");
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
   private boolean case__2() {
      if (this.license_8 == private_.PLAY_LICENSE) {
         return true;
      } else if (this.Daemon_2 && this.License.hasPlayLicense()) {
         this.license_8 = private_.PLAY_LICENSE;
         return true;
      } else if (this.License.hasLicense()) {
         this.license_8 = private_.USB_LICENSE;
         return true;
      } else {
         if (this.Daemon_2) {
            cp.license(null, lPt3.pRn(), "Unable to start");
         } else {
            cp.license(null, lPt3.PRn(), "Unable to start");
         }

         // On failure the cached state drops back to NO_LICENSE.
         this.license_8 = private_.NO_LICENSE;
         return false;
      }
   }

   /**
    * Passes the flag to every registered job's do__3.
    */
   private void License(boolean b) {
      Iterator iterator = this.license_3.values().iterator();

      while(iterator.hasNext()) {
         com3 job = (com3)iterator.next();
         job.do__3(b);
      }

   }

   /**
    * Jobs are keyed by DaemonService(), so a later job with the same key replaces the earlier one.
    * Register them before run's 1 s wait ends.
    */
   public final void license(com3 job) {
      this.license_3.put(job.DaemonService(), job);
   }
}
