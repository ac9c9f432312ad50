// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.contribution.program.swing;

import com.ur.urcap.api.contribution.ContributionProvider;

import javax.swing.JPanel;

public interface SwingProgramNodeView {
	void buildUI(JPanel panel, ContributionProvider provider);
}
