package unnamed;

import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.domain.tcp.TCP;

/**
 * Program node for live tracking. The record name is read from the data model on each use rather
 * than cached.
 */
public final class CoM6 extends com3 implements ProgramNodeContribution {

    public final Com7 license_9;
    private long           rawFirst   = 0;
    private long           rawSecond  = 0;
    public boolean   try__2     = false;
    public boolean   goto__2   = false;
    public double this__2 = 1;
    boolean        byte__2 = true;


    public CoM6(ProgramAPIProvider apiProvider, Com7 nodeView, DataModel model) {
        super(apiProvider, model, nodeView.factory);
        this.license_9 = nodeView;
        if__2(false);                                           // init defaults
        TrajectoryStore.announce(
                License.get("recordName", ""),
                aS.TRACK);
    }


    @Override
    public final void openView() {
        // RELOAD MYSELF
        license.license(License);

        // FILL VIEW WITH RELOADED DATA
        license_9.license_3.return__2();
        // Unlike TuneNode, raw values are pushed to the view unscaled.
        license_9.valid(this__2);
        license_9.helper.for__2(InstallationRegistry.isAutoContinue());
        license(rawFirst, rawSecond);

        // REFRESH RECORD
        String recordName;
        // The record name is read once and passed to both calls, in this order.
        TrajectoryStore.withdraw(recordName = License.get("recordName", ""), aS.TRACK);
        TrajectoryStore.announce(recordName, aS.TRACK);

        if ((byte__2 && (!license_9.viewHelper.license.default__2)) ||
                (!byte__2 && license_9.viewHelper.license.default__2)) {
            license_9.viewHelper.short__2();
        }
    }


    @Override
    public final void license(
            long r1, long r2) {
        rawFirst   = r1;
        rawSecond  = r2;
        license_9.License(rawFirst, rawSecond);
    }


    @Override
    public final void if__2(boolean b) {
        try__2      = false;
        license_9.if__2(b);
        // movementReportReset.clear() runs only when enabling. Disabling only updates the view.
        if (b) license_2.cON();
    }


    public final String recordName() {
        return License.get("recordName", "");
    }

    @Override
    public final void closeView() {
    }

    @Override
    public final String getTitle() {
        return (com7.valid() + " " + recordName());
    }


    /**
     * Same checks as TuneNode, without the TEACH check and without the record-file existence
     * check.
     */
    @Override
    public final boolean isDefined() {
        if (final__2()) return true;
        boolean b = true;
        int_ mode = InstallationRegistry.currentTrackerType();
        if (!float__2()) {
            b = false;
            coM4.this__2();
        } else if (recordName().isEmpty()) {
            b = false;
            coM4.break__2();
        } else if (License() == null) {
            b = false;
            coM4.catch__2();
        } else if (mode == int_.POSE_TRACKER && License_2() == null) {
            b = false;
            coM4.class__2();
        } else if (mode == int_.FORCE_TORQUE) {
            License_3();
        }
        return b;
    }


    @Override
    public final void generateScript(ScriptWriter w) {
        TCP tcp;
        if ((tcp = license_2()) != null) w.appendLine("set_tcp(" + tcp.getOffset().toString() + ")");
        ((MimicInstallationNode) License_2.getProgramAPI().getInstallationNode(MimicInstallationNode.class)).scriptThread.registerJob(this);
        ConveyorItem nul;
        // Pulse decoding is turned on before mimic_teleoperate and turned off afterwards by
        // passing 0. Both lines are emitted only when an encoder is returned.
        if ((nul = license()) != null) {
            w.appendLine("encoder_enable_pulse_decode(0, " + nul.decoderCode() + "," + nul.int__2 + "," + nul.new__2 + ")");
        }
        w.appendLine("mimic_teleoperate(" + void__2 + ")");
        if (nul != null) {
            w.appendLine("encoder_enable_pulse_decode(0, 0," + nul.int__2 + "," + nul.new__2 + ")");
        }
        System.out.println("TRACK SCRIPT GENERATED");
    }


    @Override
    public final NodeKind license_5() {
        return NodeKind.TRACK;
    }


    @Override
    public final void do__3(boolean b) {
        new__2 = b;
        license_9.helper.license(license_9.trackPanel, !b);
    }


    public final boolean License(PoseTransform ts) {
        return license_9.daemon(ts);
    }


}
