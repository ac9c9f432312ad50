/*
 * Base of the program node contributions. The constructor captures the data model, API provider
 * and widget set, keeps the installation settings present at that moment, takes a job id, binds
 * the widgets once per widget set and loads the model into them. The accessors read this node's
 * choices, such as joystick, transmitter frame, conveyor, reference frame and TCP, by looking them
 * up in InstallationRegistry against the stored data model. Subclasses supply the kind and the
 * running, active and progress handlers.
 */
package unnamed;

import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.tcp.TCP;

public abstract class NodeContributionBase
{
	protected final NodeWidgets widgets;
	protected final MovementReportReset movementReportReset = new MovementReportReset();
	/**
	 * Holds the object de.installationData referred to at construction. A later reassignment of
	 * de.installationData is not seen here.
	 */
	private InstallationSettings settings;
	protected final DataModel dataModel;
	protected final ProgramAPIProvider programApi;
	protected int jobId;
	protected boolean controlRunning;



	public NodeContributionBase(final ProgramAPIProvider programAPIProvider, final DataModel model, final NodeWidgets component)
	{
		dataModel = model;
		programApi = programAPIProvider;
		widgets = component;
		settings = de.installationData;

		try
		{
			// Pauses 10 ms before reading aN.currentTimeMillis(). If interrupted, the flag is restored and
			// construction continues.
			Thread.sleep(10);
		}
		catch(InterruptedException exception)
		{
			Thread.currentThread().interrupt();
		}

		// The long is narrowed to int, which keeps only its low 32 bits, so the id can be
		// negative.
		jobId = (int)aN.currentTimeMillis();

		// widgets.bindModel runs only while bound is false, but loadModel(model) runs every time.
		if(!widgets.bound)
			widgets.bindModel(model, programApi);

		widgets.loadModel(model);
	}



	public abstract NodeKind kind();



	public abstract void setControlRunning(boolean playing);



	public abstract void setActive(boolean paused);



	public abstract void setProgress(long position, long duration);



	public final boolean isControlRunning()
	{
		return controlRunning;
	}



	public final int getJobId()
	{
		return jobId;
	}



	protected final boolean isEnabled()
	{
		// false is the default passed when reading "enable".
		return settings.get("enable", false);
	}



	public final JoystickPattern selectedJoystick()
	{
		// A cast of whatever the joystick store finds for this node's model.
		return (JoystickPattern)InstallationRegistry.joysticks.findInModel(dataModel);
	}



	/**
	 * Never returns null. A new TransmitterFrame is used when none is stored.
	 */
	public final ReferenceFrame selectedTransmitterFrame()
	{
		TransmitterFrame transmitter;

		if((transmitter = (TransmitterFrame)InstallationRegistry.transmitterWorkspaces.findInModel(dataModel)) == null)
			transmitter = new TransmitterFrame();

		return transmitter;
	}



	public final ConveyorItem selectedConveyor()
	{
		return (ConveyorItem)InstallationRegistry.conveyors.findInModel(dataModel);
	}



	public static PoseItem defaultTrackerPose()
	{
		// The new PoseItem is given the default tracker's poseValues array itself, not a copy of
		// it.
		final PoseItem tracker;
		(tracker = new PoseItem()).poseValues = ((TrackerItem)InstallationRegistry.trackers.defaultItem()).poseValues;
		return tracker;
	}



	public final TCP selectedTcp()
	{
		// Matches the stored "toolName" (default "") against each TCP's display name and returns
		// the first match, or null if none matches.
		final TCP[] tcps = programApi.getProgramAPI().getTCPModel().getTCPs().toArray(new TCP[0]);
		final String tcpName = dataModel.get("toolName", "");

		for(final TCP tcp : tcps)
		{
			final TCP tcpTemp;

			if((tcpTemp = tcp).getDisplayName().equals(tcpName))
				return tcpTemp;
		}

		return null;
	}



	public final int enabledOutputs()
	{
		// Uses the same default as InstallationRegistry.Daemon(), but reads the settings captured at construction.
		return settings.get("outputsEnable", 262143);
	}



	public final ReferenceFrame selectedReferenceFrame()
	{
		// A cast of whatever the reference frame store finds for this node's model.
		return (ReferenceFrame)InstallationRegistry.referenceFrames.findInModel(dataModel);
	}

}
