/*
 * Keeps the five item lists, the installation settings and the daemon service in static fields
 * that all callers share. setSettings stores the settings and has each list load from them.
 * itemStore then maps an item kind to its list. The flag accessors read and write named keys in
 * the stored settings.
 */
package unnamed;

/**
 * Static registry holding one StoredItemList per ItemType component. setSettings(InstallationSettings) must run before the enable,
 * autoContinue and outputsEnable accessors, which otherwise dereference a null settings.
 */
public final class InstallationRegistry 
{
	public static final StoredItemList joysticks = new StoredItemList(
			ItemType.JOYSTICK,
			"joystick",
			"joystickList",
			"joystickDefault");
	public static final StoredItemList referenceFrames = new StoredItemList(
			ItemType.REFERENCE_FRAME,
			"robotWorkspace",
			"robotWorkspace",
			"robotWorkspaceDefault");
	/**
	 * Unlike the other lists, this one passes the same string for all three names.
	 */
	public static final StoredItemList transmitterWorkspaces = new StoredItemList(
			ItemType.TRANSMITTER,
			"transmitterWorkspace",
			"transmitterWorkspace",
			"transmitterWorkspace");
	public static final StoredItemList conveyors = new StoredItemList(
			ItemType.CONVEYOR,
			"conveyor",
			"conveyorList",
			"conveyorDefault");
	public static final StoredItemList trackers = new StoredItemList(
			ItemType.TRACKER,
			"tracker",
			"trackerList",
			"trackerDefault");
	private static InstallationSettings settings;
	private static MimicDaemonService daemonService;



	/**
	 * The field is assigned before the loads, so the accessors below already see the new settings
	 * while the lists load from them.
	 */
	public static void setSettings(final InstallationSettings projectSettings)
	{
		settings = projectSettings;
		InstallationRegistry.joysticks.load(settings);
		InstallationRegistry.referenceFrames.load(settings);
		InstallationRegistry.transmitterWorkspaces.load(settings);
		InstallationRegistry.conveyors.load(settings);
		InstallationRegistry.trackers.load(settings);
	}



	/**
	 * CALIBRATION is the one ItemType constant without a case, so itemStore(CALIBRATION) returns
	 * null.
	 */
	public static StoredItemList itemStore(final ItemType component)
	{
		switch(component)
		{
			case JOYSTICK :
				return joysticks;
			case REFERENCE_FRAME :
				return referenceFrames;
			case TRANSMITTER :
				return transmitterWorkspaces;
			case CONVEYOR :
				return conveyors;
			case TRACKER :
				return trackers;
			// ItemType constants not listed here map to null.
			default :
				return null;
		}
	}



	/**
	 * Returns the kind of the tracker list's default item, or NONE when there is no default. The
	 * cast assumes that default is a TrackerItem.
	 */
	public static TrackerDeviceKind currentTrackerType()
	{
		if(InstallationRegistry.itemStore(ItemType.TRACKER) == null)
			return TrackerDeviceKind.NONE;

		final TrackerItem trackerTemp;

		if((trackerTemp = (TrackerItem)InstallationRegistry.itemStore(ItemType.TRACKER).defaultItem()) != null)
			return trackerTemp.trackerKind;

		return TrackerDeviceKind.NONE;
	}



	public static boolean isEnabled()
	{
		// false is the fallback passed to get for both the enable and the auto-continue keys.
		return InstallationRegistry.settings.get("enable", false);
	}



	public static void setEnabled(boolean enable)
	{
		InstallationRegistry.settings.set("enable", enable);
	}



	public static boolean isAutoContinue()
	{
		return InstallationRegistry.settings.get("autoContinue", false);
	}



	public static void setAutoContinue(boolean enable)
	{
		InstallationRegistry.settings.set("autoContinue", enable);
	}



	public static int enabledOutputs()
	{
		// The fallback 262143 is 2^18 - 1, so with no stored value the 18 lowest bits of the
		// returned flags are set.
		return InstallationRegistry.settings.get("outputsEnable", 262143);
	}



	public static void setEnabledOutputs(final int flags)
	{
		InstallationRegistry.settings.set("outputsEnable", flags);
	}



	public static MimicDaemonService daemonService()
	{
		return InstallationRegistry.daemonService;
	}



	/**
	 * setSettings never touches this field, so daemonService() returns null until this method
	 * runs.
	 */
	public static void setDaemonService(MimicDaemonService newService)
	{
		InstallationRegistry.daemonService = newService;
	}

}
