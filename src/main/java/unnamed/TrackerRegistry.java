/*
 * Keeps two persisted lists in InstallationRegistry stocked with built-in entries. sync merges the
 * presets from createTrackers into the joysticks list. A preset whose name is already stored
 * replaces that entry and takes over its stored time. Other presets are appended. sync then always
 * calls initTrackers, which appends three fixed TrackerItems to the trackers list only where their
 * names are absent. Each list is saved after its merge.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Merges the built-in tracker definitions into the lists held by InstallationRegistry.license and InstallationRegistry.trackers.
 */
public final class TrackerRegistry {

   /**
    * Static flags, so each merge runs at most once per class load while its list stays non-empty.
    */
   private static boolean synced = false;
   private static boolean initialized = false;

   public static void sync() {
      ArrayList<StoredItem> controllerTrackers = InstallationRegistry.joysticks.storedItems;
      // The merge is skipped only after an earlier sync and with a non-empty list, so an emptied
      // list is refilled on the next call.
      if (synced && !controllerTrackers.isEmpty()) {
      } else {
         synced = true;
         Vector<String> controllerKeys = new Vector<String>();

         Vector<JoystickPattern> localTrackers;
         for (StoredItem controllerTracker : controllerTrackers) {
            controllerKeys.add(controllerTracker.getName());
         }

         localTrackers = createTrackers();

         // controllerKeys is built before any additions and appended entries go at the end, so
         // indexOf still points at the original position of each stored name. When two stored
         // entries share a name, indexOf finds the first.
         for (JoystickPattern localTracker : localTrackers) {
            if (!controllerKeys.contains(localTracker.getName())) {
               controllerTrackers.add(localTracker);
            } else {
               // Take over the stored state of the existing entry
               localTracker.setTime(controllerTrackers.get(controllerKeys.indexOf(localTracker.getName())).getTime());
               
               controllerTrackers.set(controllerKeys.indexOf(localTracker.getName()), localTracker); //Replace the existing entry
            }
         }

         InstallationRegistry.joysticks.save();
      }

      // Runs whether or not the merge above was skipped.
      initTrackers();
   }

   private static void initTrackers() {
      ArrayList<StoredItem> controlTrackers = InstallationRegistry.trackers.storedItems;
      // The same once-unless-empty rule as in sync, with its own flag.
      if (initialized && !controlTrackers.isEmpty()) {
      } else {
         initialized = true;
         Vector<String> controllerKeys = new Vector<String>();

         for (StoredItem controllerTracker : controlTrackers) {
            controllerKeys.add(controllerTracker.getName());
         }

         Vector<TrackerItem> localTrackers = new Vector<TrackerItem>();

         TrackerItem emTracker = new TrackerItem();
         emTracker.setName("EM Tracker");
         emTracker.trackerKind = TrackerDeviceKind.POSE_TRACKER;
         emTracker.hemisphere = "Front";
         emTracker.samples = 8;
         emTracker.ipAddress = "192.168.0.100";
         localTrackers.add(emTracker);

         TrackerItem irTracker = new TrackerItem();
         irTracker.setName("IR Tracker");
         irTracker.trackerKind = TrackerDeviceKind.OPEN_VR;
         irTracker.samples = 8;
         irTracker.ipAddress = "192.168.1.101";
         localTrackers.add(irTracker);

         TrackerItem forceTorqueSensor = new TrackerItem();
         forceTorqueSensor.setName("FT Tracker");
         forceTorqueSensor.trackerKind = TrackerDeviceKind.FORCE_TORQUE;
         forceTorqueSensor.samples = 8;
         forceTorqueSensor.ipAddress = "192.168.1.100";
         localTrackers.add(forceTorqueSensor);

         // Unlike sync, a stored entry with the same name is left as it is and the default is
         // dropped.
         for (TrackerItem localTracker : localTrackers) {
            if (!controllerKeys.contains(localTracker.getName())) {
               controlTrackers.add(localTracker);
            }
         }

         InstallationRegistry.trackers.save();
      }
   }
   

   public static Vector createTrackers() {
      Vector trackers = new Vector();
      // The Z arrays are read in parallel by preset position. With names "A,B", entry 0 of every
      // array builds A and entry 1 builds B. Each array needs at least as many entries as there
      // are names.
      String[] descriptions = Z.trackerPresets().split(",");
      MappingInput[] syncTargets = Z.defaultInputKinds();
      double[][] transforms = Z.defaultOffsets();
      int[][] rotationOrders = Z.defaultButtonInputs();
      TrackerDeviceKind[] types = Z.defaultTrackers();

      for (int i = 0; i < descriptions.length; i++) {
         JoystickPattern tracker = createTracker(descriptions[i], syncTargets[i], transforms[i], rotationOrders[i], types[i]);
         trackers.add(tracker);
      }

      return trackers;
   }

   private static JoystickPattern createTracker(String name, MappingInput syncTarget, double[] transform, int[] rotationOrder, TrackerDeviceKind type) {
      JoystickPattern tracker = new JoystickPattern(syncTarget, type);
      tracker.setName(name);

      tracker.gripTransform = transform;

      // The first four buttons each get the shared input kind with that button's value from
      // rotationOrder. Both lists need at least four entries.
      for (int i = 0; i < 4; i++) {
         JoystickButtonMapping constraint = (JoystickButtonMapping) tracker.buttonList.get(i);
         constraint.setInput(syncTarget, rotationOrder[i]);
      }

      return tracker;
   }
}
