package unnamed;

import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.domain.tcp.TCP;

/**
 * Program node that teaches a new trajectory: while its job runs (TeachRunner), the tracked device
 * is recorded relative to the reference frame and saved under the name kept in the data model
 * ("recordName").
 */
public final class TeachNodeContribution extends NodeContributionBase implements ProgramNodeContribution {

    public final TeachNodeView programView;
    private long           rawFirst   = 0;
    private long           rawSecond  = 0;
    /** Set by the view's continue button; the job then ends and the program goes on. */
    public boolean   continueRequested     = false;
    boolean        setupSectionSelected = true;


    public TeachNodeContribution(ProgramAPIProvider apiProvider, TeachNodeView nodeView, DataModel model) {
        super(apiProvider, model, nodeView.buttonFactory);
        this.programView = nodeView;
        setActive(false);
        TrajectoryStore.announce(recordName(), TrajectoryKind.TEACH);
    }


    @Override
    public final void openView() {
        widgets.loadModel(dataModel);
        setProgress(rawFirst, rawSecond);
        // The name is withdrawn and announced again, so it stays announced once.
        TrajectoryStore.withdraw(recordName(), TrajectoryKind.TEACH);
        TrajectoryStore.announce(recordName(), TrajectoryKind.TEACH);
        if (setupSectionSelected != programView.nodeContent.setupSection.selected) {
            programView.nodeContent.toggleSection();
        }
    }


    @Override
    public final void setProgress(long r1, long r2) {
        rawFirst   = r1;
        rawSecond  = r2;
        programView.showProgress(rawFirst, rawSecond);
    }


    @Override
    public final void setActive(boolean b) {
        continueRequested = false;
        programView.setEnabledState(b);
    }


    /**
     * Shows the runner's state on the view.
     */
    public final void showRunnerState(RunnerState state) {
        programView.applyMode(state);
    }


    public final String recordName() {
        return dataModel.get("recordName", "");
    }

    @Override
    public final void closeView() {
    }

    @Override
    public final String getTitle() {
        return Com5.title() + " " + recordName();
    }


    /**
     * Same checks as the Track node, and a reference frame must be selected.
     */
    @Override
    public final boolean isDefined() {
        if (isControlRunning()) return true;
        boolean b = true;
        TrackerDeviceKind mode = InstallationRegistry.currentTrackerType();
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
        } else if (selectedReferenceFrame() == null) {
            b = false;
            coM4.referenceFrameNotSelectedWarning();
        }
        return b;
    }


    @Override
    public final void generateScript(ScriptWriter w) {
        TCP tcp;
        if ((tcp = selectedTcp()) != null) w.appendLine("set_tcp(" + tcp.getOffset().toString() + ")");
        ((MimicInstallationNode) programApi.getProgramAPI().getInstallationNode(MimicInstallationNode.class)).scriptThread.registerJob(this);
        ConveyorItem nul;
        if ((nul = selectedConveyor()) != null) {
            w.appendLine("encoder_enable_pulse_decode(0, " + nul.decoderCode() + "," + nul.inputA + "," + nul.inputB + ")");
        }
        w.appendLine("mimic_teach_path(" + jobId + ")");
        if (nul != null) {
            w.appendLine("encoder_enable_pulse_decode(0, 0," + nul.inputA + "," + nul.inputB + ")");
        }
    }


    @Override
    public final NodeKind kind() {
        return NodeKind.TEACH;
    }


    /**
     * While the program runs, the node's settings cannot be changed.
     */
    @Override
    public final void setControlRunning(boolean b) {
        controlRunning = b;
        programView.panelBuilder.setEnabledRecursive(programView.imagePanel, !b);
    }
}
