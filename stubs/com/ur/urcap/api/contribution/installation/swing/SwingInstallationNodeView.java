// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.contribution.installation.swing;

import com.ur.urcap.api.contribution.InstallationNodeContribution;

import javax.swing.JPanel;

public interface SwingInstallationNodeView {
	void buildUI(JPanel panel, InstallationNodeContribution contribution);
}
