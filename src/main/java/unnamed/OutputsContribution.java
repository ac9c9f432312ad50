/*
 * Installation node contribution that ties OutputsView to the outputs mask stored in
 * InstallationRegistry. Opening the view enables or disables all its widgets according to the
 * registry flag and shows the stored bits.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;

import javax.swing.JOptionPane;

public final class OutputsContribution implements InstallationNodeContribution {
    private final OutputsView host;

    public OutputsContribution(OutputsView contribution) { this.host = contribution; }

    public final void openView() {
        boolean enabled = InstallationRegistry.isEnabled();
        PanelSwitches.setEnabledDeep(this.host.root, enabled);
        int value = InstallationRegistry.enabledOutputs();
        this.host.summary.showBits(value);
    }

    public final void closeView() {
        // Asks only when the shown bits differ from the stored mask; answering no leaves the edits
        // unsaved.
        if (InstallationRegistry.enabledOutputs() != this.host.summary.outputBits)
            if(JOptionPane.showConfirmDialog(null, "Do you wish to save your changes?", "Save", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
                InstallationRegistry.setEnabledOutputs(this.host.summary.outputBits);
    }

    @Override public final void generateScript(ScriptWriter scriptWriter) {}
}
