package unnamed;

/**
 * Static registry holding one cON per Com1 component. setSettings(nUL) must run before the enable,
 * autoContinue and outputsEnable accessors, which otherwise dereference a null settings.
 */
public final class coN 
{
	public static final cON license = new cON(
			Com1.JOYSTICK,
			"joystick",
			"joystickList",
			"joystickDefault");
	public static final cON License = new cON(
			Com1.REFERENCE_FRAME,
			"robotWorkspace",
			"robotWorkspace",
			"robotWorkspaceDefault");
	public static final cON daemon = new cON(
			Com1.TRANSMITTER,
			"transmitterWorkspace",
			"transmitterWorkspace",
			"transmitterWorkspace");
	public static final cON Daemon = new cON(
			Com1.CONVEYOR,
			"conveyor",
			"conveyorList",
			"conveyorDefault");
	public static final cON Executable = new cON(
			Com1.TRACKER,
			"tracker",
			"trackerList",
			"trackerDefault");
	private static nUL settings;
	private static MimicDaemonService daemonService;



	/**
	 * Every registered entry receives the same settings object.
	 */
	public static void license(final nUL projectSettings)
	{
		settings = projectSettings;
		coN.license.license(settings);
		coN.License.license(settings);
		coN.daemon.license(settings);
		coN.Daemon.license(settings);
		coN.Executable.license(settings);
	}



	public static cON license(final Com1 component)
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
			// Com1 constants not listed here map to null.
			default :
				return null;
		}
	}



	public static int_ license()
	{
		if(coN.license(Com1.TRACKER) == null)
			return int_.NONE;

		final cOM1 trackerTemp;

		// NONE is also returned when the tracker entry yields nothing.
		if((trackerTemp = (cOM1)coN.license(Com1.TRACKER).license()) != null)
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
