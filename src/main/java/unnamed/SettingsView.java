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
	bh enableSwitch;
	bh autoContinueSwitch;
	JPanel rootPanel;
	JLabel noLicenseLabel;

	@Override
	public final void buildUI(JPanel panel, InstallationNodeContribution contribution) {
		rootPanel = panel;
		panel.setLayout(new CardLayout());
		ba grid = bD.license();
		int row = de.style().rowHeight();
		grid.license(new int[] { 300, -1 }, new int[] { 50, row, row, row, -1 });
		JLabel title = new JLabel(Strings.settingsTitle());
		title.setFont(de.style().headingFont());
		grid.license(title, 0, 0);
		grid.license(new JLabel(Strings.enableText()), 0, 1);
		enableSwitch = new bh();
		grid.license(enableSwitch, 1, 1);
		grid.license(new JLabel(Strings.autoContinueText()), 0, 2);
		autoContinueSwitch = new bh();
		grid.license(autoContinueSwitch, 1, 2);
		noLicenseLabel = new JLabel(lPt3.noLicenseError());
		noLicenseLabel.setVisible(false);
		grid.license(noLicenseLabel, 0, 3, 2, 1);
		panel.add(grid);
		enableSwitch.addItemListener(this);
		autoContinueSwitch.addItemListener(this);
	}

	@Override
	public final void itemStateChanged(ItemEvent event) {
		if (event.getSource() == enableSwitch)
			InstallationRegistry.setEnabled(enableSwitch.isSelected());
		else
			InstallationRegistry.setAutoContinue(autoContinueSwitch.isSelected());
	}
}
