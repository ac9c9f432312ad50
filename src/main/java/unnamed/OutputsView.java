/*
 * Builds the installation screen for choosing outputs: a grid with a title, a caption, an
 * OutputSwitchesPanel and a two-button bar whose buttons save or reset the mask. root and summary
 * stay package-visible because the contribution and the button listeners read them.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.CardLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

// Installation mode => can be seen on Installation tab of GUI
public final class OutputsView implements
	SwingInstallationNodeView
{

	private DualButtonPanel selector;
	JPanel root;
	OutputSwitchesPanel summary;
	
	@Override
	public final void buildUI(JPanel view,
		InstallationNodeContribution contribution) 
	{	
		root = view;
		DisplayStyle style = de.style();
		view.setLayout(new CardLayout());
		GridPanel layout = PanelFactory.createPanel();
		int[] rowHeights = new int[5];
		style.spacing();
		rowHeights[0] = 50;
		style.spacing();
		rowHeights[1] = 60;
		rowHeights[2] = 250;
		rowHeights[3] = -1;
		rowHeights[4] = de.style().rowHeight();
		layout.setSizes(
			new int[] {
				524, 
				-1
			}, 
			rowHeights
		);
		JLabel title = new JLabel(Z.outputsTitle());
		title.setFont(de.style().headingFont());
		layout.add(title, 0, 0);
		JLabel caption = new JLabel(Z.outputsCaption());
		layout.add(caption, 0, 1, 2, 1);
		// Sized to the first column and the third row, so the switch grid fills that cell.
		summary = new OutputSwitchesPanel(
			layout.getColumnWidth(0), 
			layout.getRowHeight(2));
		summary.setBackground(layout.getBackground());
		layout.add(summary, 0, 2, 1, 1);
		selector = new DualButtonPanel(layout.getColumnsWidth(0, 1));
		layout.add(selector, 0, 4, 2, 1);
		root.add(layout);	
		
		// The listeners get this view so they can reach root and summary at click time, after
		// buildUI has set them.
		selector.addFillButtonListener(
			new OutputsSaveListener(this));
		selector.addOutlineButtonListener(new OutputsResetListener(this));
	}
}
