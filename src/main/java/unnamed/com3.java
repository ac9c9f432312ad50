package unnamed;

import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.tcp.TCP;

/**
 * Base for node contributions. Its settings come from de.license_2 at construction.
 */
public abstract class com3
{
	protected final COM2 license;
	protected final cR license_2 = new cR();
	private InstallationSettings settings;
	protected final DataModel License;
	protected final ProgramAPIProvider License_2;
	protected int void__2;
	protected boolean new__2;



	public com3(final ProgramAPIProvider programAPIProvider, final DataModel model, final COM2 component)
	{
		License = model;
		License_2 = programAPIProvider;
		license = component;
		settings = de.license_2;

		try
		{
			// Pauses 10 ms before reading aN.valid(). If interrupted, the flag is restored and
			// construction continues.
			Thread.sleep(10);
		}
		catch(InterruptedException exception)
		{
			Thread.currentThread().interrupt();
		}

		// The long is narrowed to int, keeping only its low 32 bits.
		void__2 = (int)aN.valid();

		// widgets.bindModel runs only while bound is false, but loadModel(model) runs every time.
		if(!license.int__2)
			license.License(model, License_2);

		license.license(model);
	}



	public abstract NodeKind license_5();



	public abstract void do__3(boolean playing);



	public abstract void if__2(boolean paused);



	public abstract void license(long position, long duration);



	public final boolean final__2()
	{
		return new__2;
	}



	public final int DaemonService()
	{
		return void__2;
	}



	protected final boolean float__2()
	{
		return settings.get("enable", false);
	}



	public final JoystickPattern License()
	{
		return (JoystickPattern)InstallationRegistry.joysticks.license(License);
	}



	/**
	 * Never returns null. A new TransmitterFrame is used when none is stored.
	 */
	public final ReferenceFrame License_2()
	{
		TransmitterFrame transmitter;

		if((transmitter = (TransmitterFrame)InstallationRegistry.transmitterWorkspaces.license(License)) == null)
			transmitter = new TransmitterFrame();

		return transmitter;
	}



	public final ConveyorItem license()
	{
		return (ConveyorItem)InstallationRegistry.conveyors.license(License);
	}



	public static PoseItem License_3()
	{
		final PoseItem tracker;
		(tracker = new PoseItem()).poseValues = ((TrackerItem)InstallationRegistry.trackers.defaultItem()).poseValues;
		return tracker;
	}



	/**
	 * The first TCP whose display name equals "toolName" wins. Returns null when none matches.
	 */
	public final TCP license_2()
	{
		final TCP[] tcps = License_2.getProgramAPI().getTCPModel().getTCPs().toArray(new TCP[0]);
		final String tcpName = License.get("toolName", "");

		for(final TCP tcp : tcps)
		{
			final TCP tcpTemp;

			if((tcpTemp = tcp).getDisplayName().equals(tcpName))
				return tcpTemp;
		}

		return null;
	}



	public final int do__2()
	{
		// Uses the same default as InstallationRegistry.Daemon(), but reads the settings captured at construction.
		return settings.get("outputsEnable", 262143);
	}



	public final ReferenceFrame daemon()
	{
		return (ReferenceFrame)InstallationRegistry.referenceFrames.license(License);
	}

}
