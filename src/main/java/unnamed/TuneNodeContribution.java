/*
 * Program node contribution for a tune step: it reads its mode and record name from the data
 * model, refills the view from its own fields on openView, and writes a script block that runs
 * mimic_tune_path with the record's servo settings swapped in. The record name is stored under
 * "recordName" in TRACK mode and under "recordName_TEACH" in TEACH mode, so a mode switch re-reads
 * the name and the list of records. fullRecordPath gates all file access: when it returns an empty
 * string, the trajectory parameters and the correction signals are both cleared. Progress is kept
 * as raw values and divided by the latest speed fraction each time it is shown.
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

public final class TuneNodeContribution extends NodeContributionBase implements ProgramNodeContribution, fF {

    public final TuneNodeView       view;
    /**
     * Optional organizer node. The constructor initializes it only when it is not already running,
     * and openView registers this node with it on every open.
     */
    private final IoSignals      owner;                                // organizer node (may be null)
    private final TrajectoryFile      tuneParameters =
            new TrajectoryFile();
    public final CorrectionFile signals =
            new CorrectionFile();    // tuning curves (output, pose, speed)
    /**
     * Raw progress position and end, before scaling. setProgress stores them, and
     * robotStateReceived reuses them to redraw with a new scale.
     */
    private long                                     rawFirst       = 0;
    private long                                     rawSecond      = 0;
    String      recordName;                                         // name of the tuning record (without extension)
    public TuneMode mode;                                  // TRACK or TEACH
    private boolean    enabledFlag    = false;
    /**
     * Speed fraction from the last robot state. It starts at 1.0, so progress shows unscaled until
     * the first state arrives.
     */
    private double                                   scale          = 1.0;
    /**
     * Set by the continue button listener and cleared by setActive.
     */
    public boolean     dirty          = false;
    public boolean     checked        = false;
    /**
     * Held in milliseconds. getTimeoutSeconds divides by 1000, so the default 100.0 becomes 0.1.
     */
    double             timeoutMillis  = 100.0;
    public double      threshold      = 0.2;
    /**
     * Index into the view's unitCombo, which holds three entries. openView restores the selection
     * from it.
     */
    public int         selectedIndex  = 0;
    /**
     * Six entries handed to constraintPanel.setAxes on openView. By default the first three are
     * set and the last three are cleared.
     */
    public int[]       axisFlags      = new int[] {
            1, 1, 1, 0, 0, 0
    };
    /**
     * Selected by name in constraintPanel on openView. TuneBaseListener overwrites it when another
     * entry is chosen.
     */
    String             baseName       = "Robot base";
    public boolean     autoContinue   = false;
    /**
     * Written by the view's outputsChanged callback. getExtraCount reports it only while
     * autoContinue is set.
     */
    int                extraCount     = 0;
    /**
     * Flipped by the view's sectionHeaderClicked. openView compares it with the view's section
     * state and toggles the section once if they differ.
     */
    boolean            setupSectionSelected    = true;


    public TuneNodeContribution(ProgramAPIProvider apiProvider, TuneNodeView view, DataModel model, IoSignals owner) {
        super(apiProvider, model, view.panelBuilder);
        this.view = view;
        if (owner != null && (!owner.running)) owner.initialize(false, 5.0);
        this.owner = owner;
        // TuneMode.valueOf throws IllegalArgumentException when the stored string names no
        // TuneMode constant.
        mode       = TuneMode.valueOf(dataModel.get("mode", NodeDefaults.try__2));
        recordName = currentRecordName();
        // Starts the node inactive. This clears dirty, checked and the raw progress start, and
        // disables the view's controls.
        setActive(false);                                                    // init defaults
    }

    /**
     * Picks the data model key that matches the current mode. Any other mode, or a missing key,
     * yields an empty string.
     */
    private String currentRecordName() {
        String s = "";
        switch (mode) {
            case TRACK -> s = dataModel.get("recordName", "");
            case TEACH -> s = dataModel.get("recordName_TEACH", "");
            default -> {
            }
        }
        return s;
    }


    @Override
    public final void openView() {

        // RELOAD MYSELF
        if (owner != null) owner.setListener(this);
        // Widgets load from the data model before mode and record name are read again, so the view
        // reflects the stored state.
        widgets.loadModel(dataModel);
        mode       = TuneMode.valueOf(dataModel.get("mode", NodeDefaults.try__2));
        view.showMode(mode);
        recordName = currentRecordName();
        view.constraintPanel.reloadFrames();
        // refreshNames may call selectStep, which calls daemon. That can reload the tuning or
        // reset recordName before the fields below are pushed to the view.
        refreshNames();
        // Calls toggleSection only when setupSectionSelected and the view's state disagree. When they already
        // match, nothing changes.
        if ((setupSectionSelected && (!view.trackView.setupSection.selected)) ||
                (!setupSectionSelected && view.trackView.setupSection.selected)) {
            view.trackView.toggleSection();
        }
        // FILL VIEW WITH RELOADED DATA
        view.unitCombo.setSelectedIndex(selectedIndex);
        view.constraintPanel.setAxes(axisFlags);
        view.constraintPanel.selectFrame(baseName);
        view.showSpeed(timeoutMillis);
        view.serviceField.setSelected(checked);
        view.Valid(threshold);
        view.setControlsEnabled(enabledFlag);
        view.outputField.setSelected(autoContinue);
        view.showOutputBits(extraCount);
    }


    /**
     * Fills the trajectory combo with the sorted names for the current mode. If recordName is
     * among them, selecting it makes daemon only redraw progress and signals. If it is absent and
     * the list is not empty, selectStep("") clears the selection. Example: recordName "A" with
     * names ["B"] leads to daemon(""), which sets recordName to "" and records the change. When
     * the list is empty, recordName is kept unchanged.
     */
    private void refreshNames() {
        String[] names = new String[0];
        switch (mode) {
            case TRACK -> names = TrajectoryStore.names(TrajectoryKind.TRACK, true);
            case TEACH -> names = TrajectoryStore.names(TrajectoryKind.TEACH, true);
            default -> {
            }
        }
        Arrays.sort(names);
        view.setStepNames(names);
        if (AxisAngleRotation.contains(names, recordName)) {
            view.selectStep(recordName);
        } else {
            if (names.length > 0) view.selectStep("");
        }
    }

    /**
     * Builds the record's path relative to the store directory as prefix + name + "." + extension,
     * for example trackPrefix + "rec." + extension. It returns an empty string when the store
     * lists no names for the mode or does not contain recordName.
     */
    public final String fullRecordPath() {
        String[] n;
        switch (mode) {
            case TRACK -> {
                if ((n = TrajectoryStore.names(TrajectoryKind.TRACK, false)).length <= 0 || (!AxisAngleRotation.contains(n, recordName))) break;
                return (TrajectoryStore.trackPrefix() + recordName + "." + TrajectoryStore.trajectoryExtension());
            }
            case TEACH -> {
                if ((n = TrajectoryStore.names(TrajectoryKind.TEACH, false)).length <= 0 || (!AxisAngleRotation.contains(n, recordName))) break;
                return (TrajectoryStore.teachPrefix() + recordName + "." + TrajectoryStore.trajectoryExtension());
            }
            default -> {
            }
        }
        return "";
    }

    /**
     * Reloads from disk on every call and returns the same instance each time, so callers observe
     * a single shared object.
     */
    public final TrajectoryFile getTuneParameters() {
        loadParameters();
        return tuneParameters;
    }

    private void loadParameters() {
        String path;
        if ((path = fullRecordPath()).isEmpty()) {
            tuneParameters.clear();
            return;
        }
        // The directory and the relative path are joined with "/".
        path = TrajectoryStore.directory() + "/" + path;
        try {
            tuneParameters.load(path);
        } catch (IOException ex) {
            // A read failure leaves an empty parameter set rather than passing the exception on.
            tuneParameters.clear();
        }
        // Reached only after a load attempt: progress restarts at 0 and ends at the last
        // timestamp. The empty-path branch returns before this and leaves progress alone.
        setProgress(0, tuneParameters.lastTimestamp());
    }


    /**
     * The signal file sits beside the record. ".<TuneThresholdFieldListener>" is replaced by ".<TuneResetMouseListener>" and ".<TuneSpeedSwitchListener>" is
     * appended, so "p/rec.A" becomes "p/rec.B.C". replace() changes every occurrence, not only the
     * extension.
     */
    public final void loadTuning() {
        System.out.println("LoadTuning");
        String s;
        // With no valid record, the signals are cleared and the view is still redrawn, so stale
        // curves disappear.
        if ((s = fullRecordPath()).isEmpty()) {
            signals.clear();
            refreshSignals();
            return;
        }
        try {
            signals.load(
                    TrajectoryStore.directory()
                    + "/"
                    + s.replace("." + TrajectoryStore.trajectoryExtension(), "." + TrajectoryStore.formerExtension())
                    + "."
                    + TrajectoryStore.correctionExtension());
        } catch (IOException ex) {
            signals.clear();
        }
        refreshSignals();
    }

    @Override
    public final void closeView() {
    }

    @Override
    public final String getTitle() {
        return com9.title() + " " + recordName;
    }

    /**
     * While control is running, the node always counts as defined. Otherwise the checks run in
     * order and the first failure shows its own warning, so one call shows at most one warning.
     * The FORCE_TORQUE branch calls defaultTrackerPose only when every earlier check passed.
     * Finally the record must also exist in the store for the current mode.
     */
    @Override
    public final boolean isDefined() {
        if (isControlRunning()) return true;
        boolean b = true;
        // This local mode holds the tracker kind and hides the TuneMode field, which is why
        // this.mode is used below.
        TrackerDeviceKind mode = InstallationRegistry.currentTrackerType();
        if (!isEnabled()) {
            b = false;
            coM4.urcapDisabled();
        } else if (recordName.isEmpty()) {
            b = false;
            coM4.nameIsNotDefinedWarning();
        } else if (selectedJoystick() == null) {
            b = false;
            coM4.joystickNotSelectedWarning();
        } else if (mode == TrackerDeviceKind.POSE_TRACKER && selectedTransmitterFrame() == null) {
            b = false;
            coM4.transmitterFrameNotSelectedWarning();
        } else if (this.mode == TuneMode.TEACH && selectedReferenceFrame() == null) {
            b = false;
            coM4.referenceFrameNotSelectedWarning();
        } else if (mode == TrackerDeviceKind.FORCE_TORQUE) {
            defaultTrackerPose();
        }
        switch (this.mode) {
            case TRACK -> b = b && TrajectoryStore.exists(recordName, TrajectoryKind.TRACK);
            case TEACH -> b = b && ((TrajectoryStore.exists(recordName, TrajectoryKind.TEACH)));
            default -> {
            }
        }
        return b;
    }


    @Override
    public final void generateScript(ScriptWriter w) {
        TCP tcp;
        // A set_tcp line is written only when a TCP is selected; otherwise the script keeps
        // whatever TCP is active.
        if ((tcp = selectedTcp()) != null) w.appendLine("set_tcp(" + tcp.getOffset().toString() + ")");
        ((MimicInstallationNode) programApi.getProgramAPI().getInstallationNode(MimicInstallationNode.class)).scriptThread.registerJob(this);
        // The three servo globals are saved to locals and restored after the call, so this node's
        // values do not carry over into later script.
        w.appendLine("local mimic_servoj_t_temp = mimic_servoj_t");
        w.appendLine("local mimic_servoj_lookahead_time_temp = mimic_servoj_lookahead_time");
        w.appendLine("local mimic_servoj_gain_temp = mimic_servoj_gain");
        // Uses the parameters as last loaded; generateScript itself never reloads them.
        w.appendLine("mimic_servoj_t = " + tuneParameters.header.servoT);
        w.appendLine("mimic_servoj_lookahead_time = " + tuneParameters.header.servoLookaheadTime);
        w.appendLine("mimic_servoj_gain = " + tuneParameters.header.servoGain);
        w.appendLine("mimic_tune_path(" + jobId + ")");
        w.appendLine("mimic_servoj_t = mimic_servoj_t_temp");
        w.appendLine("mimic_servoj_lookahead_time = mimic_servoj_lookahead_time_temp");
        w.appendLine("mimic_servoj_gain = mimic_servoj_gain_temp");
    }

    @Override
    public final NodeKind kind() {
        return NodeKind.TUNE;
    }


    @Override
    public final void setControlRunning(boolean b) {
        // Setting the flag disables view.mainPanel, and clearing it enables it again.
        controlRunning = b;
        view.layout.setEnabledRecursive(view.mainPanel, !b);
    }


    @Override
    public final void setActive(boolean b) {
        // Only the raw start is reset here; rawSecond keeps its value until the next setProgress.
        dirty      = false;
        rawFirst   = 0;
        enabledFlag = b;
        view.setControlsEnabled(b);
        checked    = false;
    }

    @Override
    public final void setProgress(
            long r1, long r2) {
        rawFirst   = r1;
        rawSecond  = r2;
        // Example: a raw value of 1000 with scale 0.5 is shown as 2000.
        view.showProgress((long) (rawFirst / scale), (long) (rawSecond / scale));
    }


    /**
     * Called by the view's selectStep. For the same record it only redraws. For a new record it
     * stores the name under the key for the mode, reloads signals and parameters, and redraws.
     */
    final void daemon(String record) {
        if (record.equals(recordName)) {
            setProgress(rawFirst, rawSecond);
            refreshSignals();
        } else {
            recordName = record;
            switch (mode) {
                case TRACK -> aN.recordChange(programApi, dataModel, "recordName", recordName);
                case TEACH -> aN.recordChange(programApi, dataModel, "recordName_TEACH", recordName);
                default -> {
                }
            }
            loadTuning();
            applyParameters();
            refreshSignals();
        }

    }


    /**
     * Does nothing when already in TRACK mode. Otherwise it stores the mode, then re-reads the
     * TRACK record name before refilling the list, because refreshNames compares the names against
     * recordName.
     */
    final void switchToTrack() {
        if (mode == TuneMode.TRACK) return;
        mode = TuneMode.TRACK;
        aN.recordChange(programApi, dataModel, "mode", mode.toString());
        recordName = currentRecordName();
        refreshNames();
        view.showMode(mode);
    }


    /**
     * Mirrors switchToTrack for TEACH mode, reading the name from the TEACH key.
     */
    final void switchToTeach() {
        if (mode == TuneMode.TEACH) return;
        mode = TuneMode.TEACH;
        aN.recordChange(programApi, dataModel, "mode", mode.toString());
        recordName = currentRecordName();
        refreshNames();
        view.showMode(mode);
    }

    /**
     * Hands each correction section to the view's timeline, keyed by its CorrectionType.
     */
    public final void refreshSignals() {
        Vector outputs = ((OutputCorrections) signals.section(CorrectionType.OUTPUT)).ranges;
        view.license(outputs, CorrectionType.OUTPUT);
        // The pose curve shows both pose lists in one vector, the fullRanges list first, then the
        // rampedRanges list.
        Vector poses = new Vector<>();
        poses.addAll(((PoseCorrections) signals.section(CorrectionType.POSE)).fullRanges);
        poses.addAll(((PoseCorrections) signals.section(CorrectionType.POSE)).rampedRanges);
        view.license(poses, CorrectionType.POSE);
        Vector speeds = ((SpeedList) signals.section(CorrectionType.SPEED)).items;
        view.license(speeds, CorrectionType.SPEED);
    }


    public final void applyParameters() {
        TrajectoryFile p;
        // Sets both progress values to zero when no parameter set is returned; otherwise progress
        // runs from 0 to the last timestamp.
        if ((p = getTuneParameters()) == null) {
            setProgress(0, 0);
            return;
        }
        setProgress(0, p.lastTimestamp());
    }


    @Override
    public final void robotStateReceived(
            RobotState d_) {                                          // scale signals to proper units
        // The speed fraction is used as given; the progress shown is the raw value divided by it.
        scale = d_.targetSpeedFraction;
        view.showProgress((long) (rawFirst / scale), (long) (rawSecond / scale));
    }


    public final int getExtraCount() {
        if (autoContinue) return extraCount;
        return 0;
    }

    public final double getTimeoutSeconds() {
        return timeoutMillis / 1000.0;
    }

    /**
     * The first option maps to poseButtonA, the second to poseButtonC and the third to
     * poseButtonB, as wired in the view's new__2, try__2 and byte__2.
     */
    public final void setFirstOption(boolean enable) {
        view.new__2(enable);
    }

    public final void setSecondOption(boolean enable) {
        view.try__2(enable);
    }

    public final void setThirdOption(boolean enable) {
        view.byte__2(enable);
    }
}
