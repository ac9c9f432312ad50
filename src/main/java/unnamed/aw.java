package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public final class aw {
    public InstallationNodeContribution license_2;
    private SwingInstallationNodeView view;
    public String goto__2;

    public aw(SwingInstallationNodeView view, InstallationNodeContribution contribution, String title) {
        this.license_2 = contribution;
        this.view = view;
        this.goto__2 = title;
    }

    /**
     * Builds the view into a fresh panel and adds it to the tabs under its title.
     */
    public final void license(JTabbedPane pane) {
        JPanel pan = new JPanel();
        this.view.buildUI(pan, this.license_2);
        pane.add(this.goto__2, pan);
    }

    /**
     * BorderLayout lets the view fill the panel. The title is passed to the layout as the name
     * constraint.
     */
    public final void license(JPanel pane) {
        JPanel pan;
        (pan = new JPanel()).setLayout(new BorderLayout());
        this.view.buildUI(pan, this.license_2);
        pane.add(this.goto__2, pan);
    }
}
