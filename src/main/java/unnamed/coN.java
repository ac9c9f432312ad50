package unnamed;

/**
 * Static registry holding one StoredItemList per ItemType component. setSettings(InstallationSettings) must run before the enable,
 * autoContinue and outputsEnable accessors, which otherwise dereference a null settings.
 */
public final class coN 
{
	public static final StoredItemList license = new StoredItemList(
			ItemType.JOYSTICK,
			"joystick",
			"joystickList",
			"joystickDefault");
	public static final StoredItemList License = new StoredItemList(
			ItemType.REFERENCE_FRAME,
			"robotWorkspace",
			"robotWorkspace",
			"robotWorkspaceDefault");
	public static final StoredItemList daemon = new StoredItemList(
			ItemType.TRANSMITTER,
			"transmitterWorkspace",
			"transmitterWorkspace",
			"transmitterWorkspace");
	public static final StoredItemList Daemon = new StoredItemList(
			ItemType.CONVEYOR,
			"conveyor",
			"conveyorList",
			"conveyorDefault");
	public static final StoredItemList Executable = new StoredItemList(
			ItemType.TRACKER,
			"tracker",
			"trackerList",
			"trackerDefault");
	private static InstallationSettings settings;
	private static MimicDaemonService daemonService;



	/**
	 * Every registered entry receives the same settings object.
	 */
	public static void license(final InstallationSettings projectSettings)
	{
		settings = projectSettings;
		coN.license.load(settings);
		coN.License.load(settings);
		coN.daemon.load(settings);
		coN.Daemon.load(settings);
		coN.Executable.load(settings);
	}



	public static StoredItemList license(final ItemType component)
	{
		switch(component)
		{
			case JOYSTICK :
				return license;
			case REFERENCE_FRAME :
				return License;
			case TRANSMITTER :
				return daemon;
			case CONVEYOR :
				return Daemon;
			case TRACKER :
				return Executable;
			// ItemType constants not listed here map to null.
			default :
				return null;
		}
	}



	public static int_ license()
	{
		if(coN.license(ItemType.TRACKER) == null)
			return int_.NONE;

		final TrackerItem trackerTemp;

		// NONE is also returned when the tracker entry yields nothing.
		if((trackerTemp = (TrackerItem)coN.license(ItemType.TRACKER).defaultItem()) != null)
			return trackerTemp.Valid;

		return int_.NONE;
	}



	public static boolean catch__2()
	{
		return coN.settings.get("enable", false);
	}



	public static void valid(boolean enable)
	{
		coN.settings.set("enable", enable);
	}



	public static boolean class__2()
	{
		return coN.settings.get("autoContinue", false);
	}



	public static void Valid(boolean enable)
	{
		coN.settings.set("autoContinue", enable);
	}



	public static int Daemon()
	{
		// A bit set. The default 262143 is 2^18 - 1, so the low 18 bits are all on.
		return coN.settings.get("outputsEnable", 262143);
	}



	public static void daemon(final int flags)
	{
		coN.settings.set("outputsEnable", flags);
	}



	public static MimicDaemonService license_2()
	{
		return coN.daemonService;
	}



	public static void license(MimicDaemonService newService)
	{
		coN.daemonService = newService;
	}

}
