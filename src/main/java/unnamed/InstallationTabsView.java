/*
 * Fills the given panel with a borderless white tab pane of five tabs. Each tab pairs a view with
 * a contribution built on that view. buildUI must run before selectedContribution(), because both
 * fields stay null until then. The contribution passed to buildUI is not used.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Five tabs in fixed order. selectedContribution() returns the contribution of the selected tab.
 */
public final class InstallationTabsView implements SwingInstallationNodeView {
	private JTabbedPane tabs = null;
	private NodeViewEntry[] tabEntries;

	/**
	 * Throws when no tab is selected, because getSelectedIndex() then returns -1 and the array has
	 * no such index.
	 */
	public final InstallationNodeContribution selectedContribution() {
		return this.tabEntries[this.tabs.getSelectedIndex()].contribution;
	}

	@Override
	public final void buildUI(final JPanel panel,
			final InstallationNodeContribution contribution) {
		// No border and a GridLayout with its default single cell let the one tab pane fill the
		// whole panel.
		panel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		panel.setBackground(Color.WHITE);
		panel.setLayout(new GridLayout());

		/* === Set Up Tabs === */
		final DeviceNodeView trackersView = new DeviceNodeView();
		final JoystickView joystickView = new JoystickView();
		final ReferenceFrameView referenceFrameView = new ReferenceFrameView();
		final OutputsView outputsView = new OutputsView();
		final ConveyorView conveyorView = new ConveyorView();

		// selectedContribution() indexes this array with the tab index, so tab order and array order must
		// agree.
		this.tabEntries = new NodeViewEntry[] {
				new NodeViewEntry(trackersView, new DeviceNodeContribution(trackersView), Z.trackersTab()),
				new NodeViewEntry(joystickView, new JoystickContribution(joystickView), Z.joystickTab()),
				new NodeViewEntry(referenceFrameView, new ReferenceFrameContribution(referenceFrameView), Z
						.referenceFrameTab()),
				new NodeViewEntry(outputsView, new OutputsContribution(outputsView), Z.outputsTab()),
				new NodeViewEntry(conveyorView, new ConveyorContribution(conveyorView), Z
						.conveyorTab()) };

		this.tabs = PanelFactory.createTabs(this.tabEntries);
		this.tabs.setUI(new UnderlineTabbedPaneUI());

		// Entries are added in array order, which is the order that selectedContribution()
		// indexes.
		for (final NodeViewEntry entry : this.tabEntries) {
			entry.addTo(this.tabs);
		}

		panel.add(this.tabs);
	}
}
