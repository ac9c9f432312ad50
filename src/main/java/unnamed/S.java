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
public final class S implements SwingInstallationNodeView, ItemListener {
	bh License;
	bh daemon;
	JPanel valid;
	JLabel license_2;

	@Override
	public final void buildUI(JPanel panel, InstallationNodeContribution contribution) {
		valid = panel;
		panel.setLayout(new CardLayout());
		ba grid = bD.license();
		int row = de.license_5().char__2();
		grid.license(new int[] { 300, -1 }, new int[] { 50, row, row, row, -1 });
		JLabel title = new JLabel(Strings.settingsTitle());
		title.setFont(de.license_5().License());
		grid.license(title, 0, 0);
		grid.license(new JLabel(Strings.enableText()), 0, 1);
		License = new bh();
		grid.license(License, 1, 1);
		grid.license(new JLabel(Strings.autoContinueText()), 0, 2);
		daemon = new bh();
		grid.license(daemon, 1, 2);
		license_2 = new JLabel(lPt3.noLicenseError());
		license_2.setVisible(false);
		grid.license(license_2, 0, 3, 2, 1);
		panel.add(grid);
		License.addItemListener(this);
		daemon.addItemListener(this);
	}

	@Override
	public final void itemStateChanged(ItemEvent event) {
		if (event.getSource() == License)
			coN.valid(License.isSelected());
		else
			coN.Valid(daemon.isSelected());
	}
}
