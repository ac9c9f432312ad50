/*
 * Builds the settings page as a GridPanel inside a CardLayout and mirrors each switch toggle into
 * InstallationRegistry.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.CardLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Settings view: the enable and autoContinue switches, stored as soon as they change. noLicenseLabel
 * tells that no licence is active; NoLicenseNoticeTask shows it.
 */
public final class SettingsView implements SwingInstallationNodeView, ItemListener {
	SwitchCheckBox enableSwitch;
	SwitchCheckBox autoContinueSwitch;
	JPanel rootPanel;
	JLabel noLicenseLabel;

	@Override
	public final void buildUI(JPanel panel, InstallationNodeContribution contribution) {
		rootPanel = panel;
		// CardLayout sizes its one card, the grid, to fill the whole node panel.
		panel.setLayout(new CardLayout());
		GridPanel grid = PanelFactory.createPanel();
		int row = de.style().rowHeight();
		// Two columns and five rows: title, enable, autoContinue, the notice, and a last row that
		// is left empty.
		grid.setSizes(new int[] { 300, -1 }, new int[] { 50, row, row, row, -1 });
		JLabel title = new JLabel(Strings.settingsTitle());
		title.setFont(de.style().headingFont());
		grid.add(title, 0, 0);
		grid.add(new JLabel(Strings.enableText()), 0, 1);
		enableSwitch = new SwitchCheckBox();
		grid.add(enableSwitch, 1, 1);
		grid.add(new JLabel(Strings.autoContinueText()), 0, 2);
		autoContinueSwitch = new SwitchCheckBox();
		grid.add(autoContinueSwitch, 1, 2);
		noLicenseLabel = new JLabel(lPt3.noLicenseError());
		noLicenseLabel.setVisible(false);
		grid.add(noLicenseLabel, 0, 3, 2, 1);
		panel.add(grid);
		// Listeners are added last, so both switch fields are assigned before itemStateChanged can
		// read them.
		enableSwitch.addItemListener(this);
		autoContinueSwitch.addItemListener(this);
	}

	@Override
	public final void itemStateChanged(ItemEvent event) {
		// Any source other than enableSwitch is taken as autoContinueSwitch. Selection and
		// deselection both store the switch's current state, so the registry follows every toggle.
		if (event.getSource() == enableSwitch)
			InstallationRegistry.setEnabled(enableSwitch.isSelected());
		else
			InstallationRegistry.setAutoContinue(autoContinueSwitch.isSelected());
	}
}
