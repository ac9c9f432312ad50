package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

import javax.swing.JOptionPane;

public final class b implements InstallationNodeContribution {
    private final c host;

    public b(c contribution) { this.host = contribution; }

    public final void openView() {
        // Loads the stored value into the editor each time the view opens.
        boolean enabled = coN.catch__2();
        bw.license(this.host.root, enabled);
        int value = coN.Daemon();
        this.host.summary.DaemonService(value);
    }

    public final void closeView() {
        // The save prompt appears only if the edited value differs from the stored one. Answering
        // no drops the edit.
        if (coN.Daemon() != this.host.summary.interface__2)
            if(JOptionPane.showConfirmDialog(null, "Do you wish to save your changes?", "Save", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
                coN.daemon(this.host.summary.interface__2);
    }

    /**
     * This node adds nothing to the generated script.
     */
    @Override public final void generateScript(ScriptWriter scriptWriter) {}
}
