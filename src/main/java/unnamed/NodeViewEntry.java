package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public final class NodeViewEntry {
    public InstallationNodeContribution contribution;
    private SwingInstallationNodeView view;
    public String title;

    public NodeViewEntry(SwingInstallationNodeView view, InstallationNodeContribution contribution, String title) {
        this.contribution = contribution;
        this.view = view;
        this.title = title;
    }

    /**
     * Builds the view into a fresh panel and adds it to the tabs under its title.
     */
    public final void addTo(JTabbedPane pane) {
        JPanel pan = new JPanel();
        this.view.buildUI(pan, this.contribution);
        pane.add(this.title, pan);
    }

    /**
     * BorderLayout lets the view fill the panel. The title is passed to the layout as the name
     * constraint.
     */
    public final void addTo(JPanel pane) {
        JPanel pan;
        (pan = new JPanel()).setLayout(new BorderLayout());
        this.view.buildUI(pan, this.contribution);
        pane.add(this.title, pan);
    }
}
