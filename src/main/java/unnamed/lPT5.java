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
public final class lPT5 implements SwingInstallationNodeView {
	private JTabbedPane tabs = null;
	private aw[] tabEntries;

	public final InstallationNodeContribution license() {
		// Call only after buildUI. With no tab selected the index is -1 and the array access
		// throws.
		return this.tabEntries[this.tabs.getSelectedIndex()].license_2;
	}

	@Override
	public final void buildUI(final JPanel panel,
			final InstallationNodeContribution contribution) {
		panel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		panel.setBackground(Color.WHITE);
		panel.setLayout(new GridLayout());

		/* === Set Up Tabs === */
		final L trackersView = new L();
		final lpT8 joystickView = new lpT8();
		final k referenceFrameView = new k();
		final c outputsView = new c();
		final lPT7 conveyorView = new lPT7();

		// selectedContribution() indexes this array with the tab index, so tab order and array order must
		// agree.
		this.tabEntries = new aw[] {
				new aw(trackersView, new DeviceNodeContribution(trackersView), Z.com3()),
				new aw(joystickView, new LPt8(joystickView), Z.Com3()),
				new aw(referenceFrameView, new j(referenceFrameView), Z
						.cOm3()),
				new aw(outputsView, new b(outputsView), Z.COm3()),
				new aw(conveyorView, new LPT5(conveyorView), Z
						.case__2()) };

		this.tabs = bD.license(this.tabEntries);
		this.tabs.setUI(new bC());

		// Each entry gets the tab pane after all tabs exist.
		for (final aw entry : this.tabEntries) {
			entry.license(this.tabs);
		}

		panel.add(this.tabs);
	}
}
