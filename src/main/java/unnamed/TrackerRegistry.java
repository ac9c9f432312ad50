package unnamed;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Merges the built-in tracker definitions into the lists held by coN.license and coN.Executable.
 */
public final class TrackerRegistry {

   private static boolean synced = false;
   private static boolean initialized = false;

   /**
    * The merge runs once, but runs again on every call while the list is empty. initTrackers is
    * called either way.
    */
   public static void sync() {
      ArrayList<com1> controllerTrackers = coN.license.license_2;
      if (synced && !controllerTrackers.isEmpty()) {
      } else {
         synced = true;
         Vector<String> controllerKeys = new Vector<String>();

         Vector<prn> localTrackers;
         for (com1 controllerTracker : controllerTrackers) {
            controllerKeys.add(controllerTracker.Executable());
         }

         localTrackers = createTrackers();

         // Unknown names are appended. A known name takes the stored state of the existing entry,
         // then replaces it.
         for (prn localTracker : localTrackers) {
            if (!controllerKeys.contains(localTracker.Executable())) {
               controllerTrackers.add(localTracker);
            } else {
               // Take over the stored state of the existing entry
               localTracker.License(controllerTrackers.get(controllerKeys.indexOf(localTracker.Executable())).Daemon());
               
               // indexOf finds the first match, so with duplicate names only the first entry is
               // replaced.
               controllerTrackers.set(controllerKeys.indexOf(localTracker.Executable()), localTracker); //Replace the existing entry
            }
         }

         coN.license.catch__2();
      }

      initTrackers();
   }

   /**
    * The three defaults are added only when their names are absent. Unlike sync, existing entries
    * with those names are left untouched.
    */
   private static void initTrackers() {
      ArrayList<com1> controlTrackers = coN.Executable.license_2;
      if (initialized && !controlTrackers.isEmpty()) {
      } else {
         initialized = true;
         Vector<String> controllerKeys = new Vector<String>();

         for (com1 controllerTracker : controlTrackers) {
            controllerKeys.add(controllerTracker.Executable());
         }

         Vector<cOM1> localTrackers = new Vector<cOM1>();

         cOM1 emTracker = new cOM1();
         emTracker.License("EM Tracker");
         emTracker.Valid = int_.POSE_TRACKER;
         emTracker.do__2 = "Front";
         emTracker.this__2 = 8;
         emTracker.if__4 = "192.168.0.100";
         localTrackers.add(emTracker);

         cOM1 irTracker = new cOM1();
         irTracker.License("IR Tracker");
         irTracker.Valid = int_.OPEN_VR;
         irTracker.this__2 = 8;
         irTracker.if__4 = "192.168.1.101";
         localTrackers.add(irTracker);

         cOM1 forceTorqueSensor = new cOM1();
         forceTorqueSensor.License("FT Tracker");
         forceTorqueSensor.Valid = int_.FORCE_TORQUE;
         forceTorqueSensor.this__2 = 8;
         forceTorqueSensor.if__4 = "192.168.1.100";
         localTrackers.add(forceTorqueSensor);

         for (cOM1 localTracker : localTrackers) {
            if (!controllerKeys.contains(localTracker.Executable())) {
               controlTrackers.add(localTracker);
            }
         }

         coN.Executable.catch__2();
      }
   }
   

   /**
    * The arrays from Z are read in parallel with the comma-separated names, so each needs at least
    * as many entries as there are names.
    */
   public static Vector createTrackers() {
      Vector trackers = new Vector();
      String[] descriptions = Z.com5().split(",");
      pRN[] syncTargets = Z.license_4();
      double[][] transforms = Z.license_2();
      int[][] rotationOrders = Z.license_3();
      int_[] types = Z.license_5();

      for (int i = 0; i < descriptions.length; i++) {
         prn tracker = createTracker(descriptions[i], syncTargets[i], transforms[i], rotationOrders[i], types[i]);
         trackers.add(tracker);
      }

      return trackers;
   }

   /**
    * rotationOrder and tracker.license need at least four entries each.
    */
   private static prn createTracker(String name, pRN syncTarget, double[] transform, int[] rotationOrder, int_ type) {
      prn tracker = new prn(syncTarget, type);
      tracker.License(name);

      // The array reference is stored, so later writes to transform show in the tracker.
      tracker.for__2 = transform;

      for (int i = 0; i < 4; i++) {
         pRn constraint = (pRn) tracker.license.get(i);
         constraint.license(syncTarget, rotationOrder[i]);
      }

      return tracker;
   }
}
