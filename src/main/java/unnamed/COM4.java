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
public final class COM4 extends com3 implements ProgramNodeContribution {

    public final cOm5 license_9;
    private long           rawFirst   = 0;
    private long           rawSecond  = 0;
    /** Set by the view's continue button; the job then ends and the program goes on. */
    public boolean   try__2     = false;
    boolean        byte__2 = true;


    public COM4(ProgramAPIProvider apiProvider, cOm5 nodeView, DataModel model) {
        super(apiProvider, model, nodeView.buttonFactory);
        this.license_9 = nodeView;
        if__2(false);
        TrajectoryStore.announce(while__2(), aS.TEACH);
    }


    @Override
    public final void openView() {
        license.license(License);
        license(rawFirst, rawSecond);
        // The name is withdrawn and announced again, so it stays announced once.
        TrajectoryStore.withdraw(while__2(), aS.TEACH);
        TrajectoryStore.announce(while__2(), aS.TEACH);
        if (byte__2 != license_9.nodeContent.license.default__2) {
            license_9.nodeContent.short__2();
        }
    }


    @Override
    public final void license(long r1, long r2) {
        rawFirst   = r1;
        rawSecond  = r2;
        license_9.License(rawFirst, rawSecond);
    }


    @Override
    public final void if__2(boolean b) {
        try__2 = false;
        license_9.setEnabledState(b);
    }


    /**
     * Shows the runner's state on the view.
     */
    public final void license(RunnerState state) {
        license_9.applyMode(state);
    }


    public final String while__2() {
        return License.get("recordName", "");
    }

    @Override
    public final void closeView() {
    }

    @Override
    public final String getTitle() {
        return Com5.valid() + " " + while__2();
    }


    /**
     * Same checks as the Track node, and a reference frame must be selected.
     */
    @Override
    public final boolean isDefined() {
        if (final__2()) return true;
        boolean b = true;
        int_ mode = InstallationRegistry.currentTrackerType();
        if (!float__2()) {
            b = false;
            coM4.this__2();
        } else if (while__2().isEmpty()) {
            b = false;
            coM4.break__2();
        } else if (License() == null) {
            b = false;
            coM4.catch__2();
        } else if (mode == int_.POSE_TRACKER && License_2() == null) {
            b = false;
            coM4.class__2();
        } else if (daemon() == null) {
            b = false;
            coM4.const__2();
        }
        return b;
    }


    @Override
    public final void generateScript(ScriptWriter w) {
        TCP tcp;
        if ((tcp = license_2()) != null) w.appendLine("set_tcp(" + tcp.getOffset().toString() + ")");
        ((MimicInstallationNode) License_2.getProgramAPI().getInstallationNode(MimicInstallationNode.class)).scriptThread.registerJob(this);
        ConveyorItem nul;
        if ((nul = license()) != null) {
            w.appendLine("encoder_enable_pulse_decode(0, " + nul.decoderCode() + "," + nul.int__2 + "," + nul.new__2 + ")");
        }
        w.appendLine("mimic_teach_path(" + void__2 + ")");
        if (nul != null) {
            w.appendLine("encoder_enable_pulse_decode(0, 0," + nul.int__2 + "," + nul.new__2 + ")");
        }
    }


    @Override
    public final NodeKind license_5() {
        return NodeKind.TEACH;
    }


    /**
     * While the program runs, the node's settings cannot be changed.
     */
    @Override
    public final void do__3(boolean b) {
        new__2 = b;
        license_9.panelBuilder.license(license_9.imagePanel, !b);
    }
}
