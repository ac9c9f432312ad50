/*
 * Program node that plays back a recorded trajectory in one of two modes, TRACK or TEACH. Each
 * mode keeps its own record name in the data model. Changing the mode or the name reloads the
 * trajectory file and its matching corrections file, reapplies pose, output and speed corrections
 * to correctedTrajectory, and pushes the ranges to the view's graphs. generateScript emits the
 * playback call, and the IoSignals listener methods update the shown progress, scaled by the
 * robot's speed fraction.
 */
package unnamed;

import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.domain.tcp.TCP;

import java.io.IOException;
import java.util.Arrays;
import java.util.Vector;

public final class PlayNodeContribution extends NodeContributionBase implements ProgramNodeContribution, fF
{
	public final PlayNodeView programView;
	private final IoSignals playbackControl;
	/**
	 * Raw trajectory as loaded. correctedTrajectory holds the version with corrections applied,
	 * and its last timestamp sets the progress duration.
	 */
	private final TrajectoryFile trajectory = new TrajectoryFile();
	public final TrajectoryFile correctedTrajectory = new TrajectoryFile();
	private final CorrectionFile binaryData = new CorrectionFile();
	private long position = 0;
	private long duration = 0;
	public TuneMode currentMode = TuneMode.TRACK;
	/**
	 * Name of the record selected for currentMode, read from that mode's own model key.
	 */
	private String recordName;
	/**
	 * Last targetSpeedFraction received. It divides position and duration for display, so 0.5
	 * doubles the shown times.
	 */
	private double speedFactor = 1.0;



	public PlayNodeContribution(ProgramAPIProvider apiProvider, final PlayNodeView view, DataModel model, IoSignals control)
	{
		super(apiProvider, model, view.license_2);
		programView = view;

		// Starts the control only when it is not already running. A null control is accepted, and
		// openView checks for null as well.
		if(control != null && !control.running)
			control.initialize(false, 5.0d);

		playbackControl = control;
		currentMode = TuneMode.valueOf(dataModel.get("mode", NodeDefaults.try__2));
		recordName = readRecordName();
	}



	private String readRecordName()
	{
		String name = "";

		// Each mode reads its own key, so switching modes restores that mode's last choice.
		switch(currentMode)
		{
			case TRACK :
				name = dataModel.get("recordName", "");
				break;
			case TEACH :
				name = dataModel.get("recordName_TEACH", "");
				break;
		}

		return name;
	}



	public final void openView()
	{
		if(playbackControl != null)
			playbackControl.setListener(this);

		// Loads the model into the widgets, then the trajectory and graphs, and then shows the
		// mode and rebuilds the list, which selects recordName if it is still listed.
		widgets.loadModel(dataModel);
		loadTrajectory();
		updateGraphs();
		programView.showMode(currentMode);
		updateTrajectoryList();
	}



	private void loadTrajectory()
	{
		reloadTrajectoryFiles();
		setProgress(0, correctedTrajectory.lastTimestamp());
	}



	private void updateGraphs()
	{
		// The pose graph gets the full and ramped ranges merged into one list; the output and
		// speed graphs get their lists as stored.
		final Vector outputData = ((OutputCorrections)binaryData.section(CorrectionType.OUTPUT)).ranges;
		programView.license(outputData, CorrectionType.OUTPUT);

		final Vector poseData = new Vector<>();
		poseData.addAll(((PoseCorrections)binaryData.section(CorrectionType.POSE)).fullRanges);
		poseData.addAll(((PoseCorrections)binaryData.section(CorrectionType.POSE)).rampedRanges);
		programView.license(poseData, CorrectionType.POSE);

		final Vector speedData = ((SpeedList)binaryData.section(CorrectionType.SPEED)).items;
		programView.license(speedData, CorrectionType.SPEED);
	}



	public final void reloadTrajectoryFiles()
	{
		// Locked on this, so the load and copy steps of one call do not interleave with another
		// reload.
		synchronized(this)
		{
			final String filename;

			// An empty name means no matching record exists, so both trajectories are cleared
			// instead of loaded.
			if((filename = trajectoryFilename()).isEmpty())
			{
				trajectory.clear();
				correctedTrajectory.clear();
				return;
			}

			final String trajectoryFilepath = TrajectoryStore.directory() + "/" + filename;
			// Corrections path: the trajectory extension in the name is replaced by the former
			// extension, and the correction extension is appended. For extensions T, F and C, the
			// name r.T becomes r.F.C.
			final String binaryFilepath = TrajectoryStore.directory() + "/" + filename.replace("." + TrajectoryStore.trajectoryExtension(), "." + TrajectoryStore.formerExtension()) + "." + TrajectoryStore.correctionExtension();

			try
			{
				final boolean trajectoryFileExisted = trajectory.load(trajectoryFilepath);
				// Records whether the corrections were empty before loading, so a change in
				// emptiness also triggers the refresh below.
				final boolean binaryFileExisted = binaryData.isEmpty();
				final boolean binaryFileParsed = binaryData.load(binaryFilepath);

				// Refresh the copies whenever any of the loaded data changed
				if(trajectoryFileExisted || binaryFileParsed || binaryFileExisted != binaryData.isEmpty())
				{
					trajectory.copyFrom(correctedTrajectory);
					// Corrections are applied onto correctedTrajectory in the order pose, output,
					// speed.
					binaryData.section(CorrectionType.POSE).applyTo(correctedTrajectory);
					binaryData.section(CorrectionType.OUTPUT).applyTo(correctedTrajectory);
					binaryData.section(CorrectionType.SPEED).applyTo(correctedTrajectory);
				}
			}
			catch(final IOException exception)
			{
				// On a read error both trajectories are emptied rather than kept half loaded.
				trajectory.clear();
				correctedTrajectory.clear();
				return;
			}
		}
	}



	private String trajectoryFilename()
	{
		switch(currentMode)
		{
			case TRACK :
			{
				final String[] trajectories;

				// Builds a file name only when recordName is among the stored names of that kind;
				// otherwise it falls through to the empty name.
				if((trajectories = TrajectoryStore.names(TrajectoryKind.TRACK, false)).length > 0)
				{
					if(AxisAngleRotation.contains(trajectories, recordName))
						return TrajectoryStore.trackPrefix() + recordName + "." + TrajectoryStore.trajectoryExtension();
				}

				break;
			}

			case TEACH :
			{
				final String[] trajectories;

				if((trajectories = TrajectoryStore.names(TrajectoryKind.TEACH, false)).length > 0)
				{
					if(AxisAngleRotation.contains(trajectories, recordName))
						return TrajectoryStore.teachPrefix() + recordName + "." + TrajectoryStore.trajectoryExtension();
				}

				break;
			}
		}

		return "";
	}



	public final void closeView()
	{
	}



	public final String getTitle()
	{
		return COm3.title() + " " + recordName;
	}



	public final boolean isDefined()
	{
		// A dry run node is always defined
		if(isControlRunning())
			return true;

		// The checks stop at the first failing condition, so at most one warning is raised. The
		// record must also exist for the current mode.
		boolean isDefined = true;
		final TuneMode mode = currentMode;

		if(!isEnabled())
		{
			isDefined = false;
			coM4.urcapDisabled();
		}
		else if(recordName.isEmpty())
		{
			isDefined = false;
			coM4.nameIsNotDefinedWarning();
		}
		else if(mode == TuneMode.TEACH)
		{
			final PlayNodeView view = programView;

			// Needs a selected item in the reference frame list and a non-null
			// selectedReferenceFrame().
			if(!(view.referenceFrameSelector.getItemCount() > 0 && view.referenceFrameSelector.getSelectedItem() != null) || selectedReferenceFrame() == null)
			{
				isDefined = false;
				coM4.transmitterFrameNotSelectedWarning();
			}
		}

		switch(mode)
		{
			case TRACK :
				isDefined = isDefined && TrajectoryStore.exists(recordName, TrajectoryKind.TRACK);
				break;
			case TEACH :
				isDefined = isDefined && TrajectoryStore.exists(recordName, TrajectoryKind.TEACH);
				break;
		}

		return isDefined;
	}



	private void updateTrajectoryList()
	{
		String[] trajectories = new String[0];

		switch(currentMode)
		{
			case TRACK :
				trajectories = TrajectoryStore.names(TrajectoryKind.TRACK, true);
				break;
			case TEACH :
				trajectories = TrajectoryStore.names(TrajectoryKind.TEACH, true);
				break;
		}

		// Sorted before display. When recordName is no longer listed and the list is not empty,
		// the selection is cleared with an empty name.
		Arrays.sort(trajectories);
		programView.setTrajectoryNames(trajectories);

		if(AxisAngleRotation.contains(trajectories, recordName))
			programView.selectTrajectory(recordName);
		else
		{
			if(trajectories.length > 0)
				programView.selectTrajectory("");
		}
	}



	final void selectRecordName(final String name)
	{
		// The same name is a no-op, which avoids a model write and a reload.
		if(name.equals(recordName))
			return;

		recordName = name;

		switch(currentMode)
		{
			case TRACK :
				// Persists the name under the mode's own key, then reloads the trajectory and
				// graphs for the new name.
				aN.recordChange(programApi, dataModel, "recordName", recordName);
				break;
			case TEACH :
				aN.recordChange(programApi, dataModel, "recordName_TEACH", recordName);
				break;
		}

		loadTrajectory();
		updateGraphs();
	}



	public final void generateScript(ScriptWriter writer)
	{
		final TCP tcp;

		if((tcp = selectedTcp()) != null)
			writer.appendLine("set_tcp(" + tcp.getOffset().toString() + ")");

		((MimicInstallationNode)programApi.
				getProgramAPI().
				getInstallationNode(MimicInstallationNode.class)).
				scriptThread.registerJob(this);

		// Saves the three mimic_servoj globals in locals, sets them from the loaded trajectory's
		// header for mimic_play_path, and restores them afterwards.
		writer.appendLine("local mimic_servoj_t_temp = mimic_servoj_t");
		writer.appendLine("local mimic_servoj_lookahead_time_temp = mimic_servoj_lookahead_time");
		writer.appendLine("local mimic_servoj_gain_temp = mimic_servoj_gain");
		writer.appendLine("mimic_servoj_t = " + trajectory.header.servoT);
		writer.appendLine("mimic_servoj_lookahead_time = " + trajectory.header.servoLookaheadTime);
		writer.appendLine("mimic_servoj_gain = " + trajectory.header.servoGain);

		final ConveyorItem conveyor;

		// With a conveyor selected, encoder decoding is switched on with its code before playback
		// and set back to code 0 afterwards.
		if((conveyor = selectedConveyor()) != null)
			writer.appendLine("encoder_enable_pulse_decode(0, " + conveyor.decoderCode() + "," + conveyor.inputA + "," + conveyor.inputB + ")");

		writer.appendLine("mimic_play_path(" + jobId + ")");
		writer.appendLine("mimic_servoj_t = mimic_servoj_t_temp");
		writer.appendLine("mimic_servoj_lookahead_time = mimic_servoj_lookahead_time_temp");
		writer.appendLine("mimic_servoj_gain = mimic_servoj_gain_temp");

		if(conveyor != null)
			writer.appendLine("encoder_enable_pulse_decode(0, 0," + conveyor.inputA + "," + conveyor.inputB + ")");
	}



	/**
	 * Switches to TRACK. It persists the mode, reloads that mode's name with its trajectory and
	 * graphs, refreshes the list and then updates the view. It does nothing if the mode is already
	 * TRACK.
	 */
	final void switchToTrack()
	{
		if(currentMode == TuneMode.TRACK)
			return;

		currentMode = TuneMode.TRACK;
		aN.recordChange(programApi, dataModel, "mode", currentMode.toString());
		recordName = readRecordName();
		loadTrajectory();
		updateGraphs();
		updateTrajectoryList();
		programView.showMode(currentMode);
	}



	/**
	 * The TEACH counterpart of switchToTrack, with the same order of steps.
	 */
	final void switchToTeach()
	{
		if(currentMode == TuneMode.TEACH)
			return;

		currentMode = TuneMode.TEACH;
		aN.recordChange(programApi, dataModel, "mode", currentMode.toString());
		recordName = readRecordName();
		loadTrajectory();
		updateGraphs();
		updateTrajectoryList();
		programView.showMode(currentMode);
	}



	@Override
	public final NodeKind kind()
	{
		return NodeKind.PLAYBACK;
	}



	@Override
	public final void setControlRunning(boolean playing)
	{
		// This method is not relevant for this implementation.
	}



	@Override
	public final void setActive(boolean paused)
	{
		// This method is not relevant for this implementation.
	}



	@Override
	public final void setProgress(long position, long duration)
	{
		// Stores the raw values and shows them divided by speedFactor: a position of 1000 at a
		// factor of 0.5 shows as 2000.
		this.position = position;
		this.duration = duration;
		programView.showProgress((long)((double)this.position / speedFactor), (long)((double)this.duration / speedFactor));
	}



	@Override
	public final void robotStateReceived(final RobotState settings)
	{
		final PlayNodeContribution playback = this;
		// Keeps the new fraction for later setProgress calls and redraws the stored progress with
		// it.
		speedFactor = settings.targetSpeedFraction;
		playback.programView.showProgress((long)((double)playback.position / settings.targetSpeedFraction), (long)((double)playback.duration / settings.targetSpeedFraction));
	}
	
	
}
