package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Five tabs in fixed order. license() returns the contribution of the selected tab.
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
		final L hal = new L();
		final lpT8 teach = new lpT8();
		final k install = new k();
		final c external = new c();
		final lPT7 info = new lPT7();

		// license() indexes this array with the tab index, so tab order and array order must
		// agree.
		this.tabEntries = new aw[] {
				new aw(hal, new DeviceNodeContribution(hal), Z.com3()),
				new aw(teach, new LPt8(teach), Z.Com3()),
				new aw(install, new j(install), Z
						.cOm3()),
				new aw(external, new b(external), Z.COm3()),
				new aw(info, new LPT5(info), Z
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
