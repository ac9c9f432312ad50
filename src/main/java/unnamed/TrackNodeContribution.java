/*
 * Program node contribution for the Track node: it keeps its settings in the data model and writes
 * the URScript that runs the teleoperation job. openView reloads the widgets, redraws the last
 * progress and threshold, re-registers the record name with TrajectoryStore and brings the view's
 * section in line with setupSectionSelected. isDefined gates the node on enabling, name, joystick
 * and, for the pose tracker, a transmitter frame. generateScript registers the node with the
 * installation's script thread and, when a conveyor is selected, wraps the teleoperation call in
 * encoder decode setup and teardown. The view's listeners write continueRequested and aligning
 * directly.
 */
package unnamed;

import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.domain.tcp.TCP;

public final class TrackNodeContribution extends NodeContributionBase implements ProgramNodeContribution {

    public final TrackNodeView programView;
    /**
     * Last progress pair given to setProgress; openView replays it so a reopened view shows the
     * same timeline.
     */
    private long           rawFirst   = 0;
    private long           rawSecond  = 0;
    /**
     * Set by the view's continue button and cleared by every setActive call.
     */
    public boolean   continueRequested     = false;
    public boolean   aligning   = false;
    public double threshold = 1;
    /**
     * Section the view should show; sectionHeaderClicked flips it and openView makes the view
     * match it.
     */
    boolean        setupSectionSelected = true;


    public TrackNodeContribution(ProgramAPIProvider apiProvider, TrackNodeView nodeView, DataModel model) {
        super(apiProvider, model, nodeView.factory);
        this.programView = nodeView;
        // Starting inactive also clears continueRequested and disables the view's controls.
        setActive(false);                                           // init defaults
        TrajectoryStore.announce(
                dataModel.get("recordName", ""),
                TrajectoryKind.TRACK);
    }


    @Override
    public final void openView() {
        // RELOAD MYSELF
        widgets.loadModel(dataModel);

        // FILL VIEW WITH RELOADED DATA
        programView.constraintPanel.reloadFrames();
        programView.valid(threshold);
        programView.helper.setAutoContinueVisible(InstallationRegistry.isAutoContinue());
        setProgress(rawFirst, rawSecond);

        // REFRESH RECORD
        String recordName;
        // Withdraw then announce re-registers under TRACK whatever name the model now holds.
        TrajectoryStore.withdraw(recordName = dataModel.get("recordName", ""), TrajectoryKind.TRACK);
        TrajectoryStore.announce(recordName, TrajectoryKind.TRACK);

        // Toggles only when stored choice and shown section disagree, e.g. stored true with the
        // setup section not selected toggles once.
        if ((setupSectionSelected && (!programView.viewHelper.setupSection.selected)) ||
                (!setupSectionSelected && programView.viewHelper.setupSection.selected)) {
            programView.viewHelper.toggleSection();
        }
    }


    @Override
    public final void setProgress(
            long r1, long r2) {
        rawFirst   = r1;
        rawSecond  = r2;
        programView.showProgress(rawFirst, rawSecond);
    }


    @Override
    public final void setActive(boolean b) {
        continueRequested      = false;
        programView.setControlsEnabled(b);
        // movementReportReset.clear() runs only when enabling. Disabling only updates the view.
        if (b) movementReportReset.clear();
    }


    public final String recordName() {
        return dataModel.get("recordName", "");
    }

    @Override
    public final void closeView() {
    }

    @Override
    public final String getTitle() {
        return (com7.title() + " " + recordName());
    }


    @Override
    public final boolean isDefined() {
        // While control is running the node counts as defined without any check.
        if (isControlRunning()) return true;
        boolean b = true;
        TrackerDeviceKind mode = InstallationRegistry.currentTrackerType();
        // Checks run in this order and only the first failure shows its warning; under
        // FORCE_TORQUE a default tracker pose is set and the node still counts as defined.
        if (!isEnabled()) {
            b = false;
            coM4.urcapDisabled();
        } else if (recordName().isEmpty()) {
            b = false;
            coM4.nameIsNotDefinedWarning();
        } else if (selectedJoystick() == null) {
            b = false;
            coM4.joystickNotSelectedWarning();
        } else if (mode == TrackerDeviceKind.POSE_TRACKER && selectedTransmitterFrame() == null) {
            b = false;
            coM4.transmitterFrameNotSelectedWarning();
        } else if (mode == TrackerDeviceKind.FORCE_TORQUE) {
            defaultTrackerPose();
        }
        return b;
    }


    @Override
    public final void generateScript(ScriptWriter w) {
        TCP tcp;
        // set_tcp is written only when a TCP is selected, using the offset's own text as the
        // argument.
        if ((tcp = selectedTcp()) != null) w.appendLine("set_tcp(" + tcp.getOffset().toString() + ")");
        ((MimicInstallationNode) programApi.getProgramAPI().getInstallationNode(MimicInstallationNode.class)).scriptThread.registerJob(this);
        ConveyorItem nul;
        // With a conveyor, pulse decoding on encoder 0 is switched on before mimic_teleoperate and
        // set back to decoder 0 on the same inputs after it.
        if ((nul = selectedConveyor()) != null) {
            w.appendLine("encoder_enable_pulse_decode(0, " + nul.decoderCode() + "," + nul.inputA + "," + nul.inputB + ")");
        }
        w.appendLine("mimic_teleoperate(" + jobId + ")");
        if (nul != null) {
            w.appendLine("encoder_enable_pulse_decode(0, 0," + nul.inputA + "," + nul.inputB + ")");
        }
        System.out.println("TRACK SCRIPT GENERATED");
    }


    @Override
    public final NodeKind kind() {
        return NodeKind.TRACK;
    }


    @Override
    public final void setControlRunning(boolean b) {
        // The track panel's widgets are disabled while control runs and enabled again when it
        // stops.
        controlRunning = b;
        programView.helper.setEnabledRecursive(programView.trackPanel, !b);
    }


    public final boolean readConstraintFrame(PoseTransform ts) {
        return programView.readConstraintFrame(ts);
    }


}
