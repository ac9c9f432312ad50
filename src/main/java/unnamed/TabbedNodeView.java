/*
 * Builds a tabbed pane with a trajectories tab and a license tab, pairing each view with its own
 * contribution in tabViews. selectedContribution maps the selected tab back to that contribution,
 * and SelectedTabContribution forwards its calls to it.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public final class TabbedNodeView implements SwingInstallationNodeView {

	private JTabbedPane tabs = null;
	private NodeViewEntry[] tabViews;

	public final InstallationNodeContribution selectedContribution() {
		// Assumes the tabs were added in tabViews order. If no tab is selected, getSelectedIndex
		// returns -1 and the array lookup throws.
		return tabViews[tabs.getSelectedIndex()].contribution;
	}

	public void buildUI(final JPanel panel, final InstallationNodeContribution contribution) {
		panel.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
		panel.setBackground(Color.WHITE);
		panel.setLayout(new GridLayout());

		final TrackTeachView trackTeach = new TrackTeachView();
		final LicenseView licenseView = new LicenseView();

		tabViews = new NodeViewEntry[] {
				new NodeViewEntry(trackTeach, new TrackTeachContribution(trackTeach), Z.trajectoriesTab()),
				new NodeViewEntry(licenseView, new LicenseContribution(licenseView), Z.licenseTab())
		};

		tabs = PanelFactory.createTabs(tabViews);
		tabs.setUI(new UnderlineTabbedPaneUI());

		// Adding the tabs in array order keeps tab indexes aligned with tabViews for
		// selectedContribution.
		for(final NodeViewEntry tab : tabViews) {
			tab.addTo(tabs);
		}

		panel.add(tabs);
	}
}
