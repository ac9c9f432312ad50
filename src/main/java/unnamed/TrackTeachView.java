/*
 * Builds the trajectories tab: two checked name lists side by side, track on the left and teach on
 * the right, each under a heading and a select-all checkbox, with a toolbar below both. Toolbar
 * buttons get TrajectoryToolbarListener instances, and the static helpers take a view and act on
 * the checked names of both lists through its package-visible fields. Those fields stay null until
 * buildUI runs, so the helpers and TrackTeachContribution.openView depend on it having run.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.util.EnumSet;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import galneza.nptmimic.ResourceClasses.Illustrations.MimicIcon;

public final class TrackTeachView implements SwingInstallationNodeView {

	private final DisplayStyle style = de.style();

	CheckedNameList trackPanel;
	CheckedNameList teachPanel;
	ToolbarPanel actionPanel = null;

	/**
	 * Adds one TrajectoryToolbarListener per option, each given this view and its own option;
	 * actionPanel must already exist.
	 */
	private void bindActions(final EnumSet<ToolbarButton> selectedOptions) {
		for(final ToolbarButton option : selectedOptions) {
			actionPanel.addButtonListener(option, new TrajectoryToolbarListener(this, option));
		}
	}

	public final void buildUI(final JPanel panel, final InstallationNodeContribution contribution) {
		panel.setLayout(new CardLayout());
		final GridPanel grid = PanelFactory.createPanel();
		final int space = style.spacing().rowItemSpacing();
		// Column 0 is twice blockHeight plus one spacing, room for the two halves side by side;
		// with a blockHeight of 100 and a spacing of 10 it is 210 wide.
		grid.setSizes(new int[] {(style.spacing().blockHeight() << 1) + space, space, -1},
				new int[] {50, -1, (int) style.rowHeight()});

//		Add buttons panel
		final GridPanel buttonPanel = new GridPanel(grid.getColumnWidth(0), grid.getRowsHeight(0, 2), 0, true);
		buttonPanel.setBackground(ColorPalette.lightColor());
		// Both checkboxes share these icons, scaled to a height of style.smallSize() minus 4; the
		// icon width sets the checkbox column below.
		final ImageIcon checkedIcon = MimicIcon.CHECKBOX_CHECKED.scaledIcon(
				new Dimension(-1, style.smallSize() - 4));
		final ImageIcon uncheckedIcon = MimicIcon.CHECKBOX_UNCHECKED.scaledIcon(
				new Dimension(-1, style.smallSize() - 4));

		// The checkbox column is the icon width plus 15, plus 4 more unless de.softwareMajorVersion() is 5. A
		// 20-pixel icon gives 39 or 35. The label column takes the remainder, so each half stays
		// super__2 wide.
		int borderSize1 = 15 + 4 + checkedIcon.getIconWidth();
		if(de.softwareMajorVersion() == 5) {
			borderSize1 = 15 + checkedIcon.getIconWidth();
		}
		final int borderSize2 = borderSize1;

		// Columns 0 and 3 hold the headings and columns 1 and 4 the checkboxes, so each heading
		// and checkbox pair adds up to blockHeight. Each list spans its pair on row 1, and the
		// toolbar spans all five columns on row 40-high row 2.
		buttonPanel.setSizes(new int[] {style.spacing().blockHeight() - borderSize1,
				borderSize1, -1, style.spacing().blockHeight() - borderSize2, borderSize2},
				new int[] {50, -1, 40});

//		Create title first
		final JLabel trackLabel = new JLabel(com7.title());
		trackLabel.setFont(style.headingFont());
		buttonPanel.add(trackLabel, 0, 0);

		final JCheckBox trackBox = new JCheckBox("");
		trackBox.setBackground(ColorPalette.lightColor());
		trackBox.setFocusPainted(false);
		trackBox.setIcon(uncheckedIcon);
		trackBox.setSelectedIcon(checkedIcon);
		buttonPanel.add(trackBox, 1, 0);

		// Each list is sized to its two columns and the middle row, matching the span it is added
		// with.
		trackPanel = new CheckedNameList(new Dimension(buttonPanel.getColumnsWidth(0, 1), buttonPanel.getRowHeight(1)), TrajectoryKind.TRACK);
		buttonPanel.add(trackPanel, 0, 1, 2, 1);
		// Gives the list a reference to its select-all box before the box listener is attached.
		trackPanel.selectAllBox = trackBox;
		trackBox.addMouseListener(new TrackCheckBoxListener(this, trackBox));

		final JLabel teachLabel = new JLabel(Com5.title());
		teachLabel.setFont(style.headingFont());
		buttonPanel.add(teachLabel, 3, 0);

		final JCheckBox teachBox = new JCheckBox("");
		teachBox.setBackground(ColorPalette.lightColor());
		teachBox.setFocusPainted(false);
		teachBox.setIcon(uncheckedIcon);
		teachBox.setSelectedIcon(checkedIcon);
		buttonPanel.add(teachBox, 4, 0);

		teachPanel = new CheckedNameList(new Dimension(buttonPanel.getColumnsWidth(3, 4), buttonPanel.getRowHeight(1)), TrajectoryKind.TEACH);
		buttonPanel.add(teachPanel, 3, 1, 2, 1);
		teachPanel.selectAllBox = teachBox;
		teachBox.addMouseListener(new TeachCheckBoxListener(this, teachBox));

		// The same set goes to ToolbarPanel and to bindActions, so the listeners bound match the
		// options the toolbar was given.
		final EnumSet<ToolbarButton> options = EnumSet.of(ToolbarButton.RENAME, ToolbarButton.COPY,
				ToolbarButton.DELETE, ToolbarButton.EXPORT, ToolbarButton.IMPORT, ToolbarButton.RESET);

		// Must be assigned before bindActions runs, since that method adds listeners to it; it is
		// sized to all five columns of row 2.
		actionPanel = new ToolbarPanel(new Dimension(buttonPanel.getColumnsWidth(0, 4), buttonPanel.getRowHeight(2)), options);

		bindActions(options);

		buttonPanel.add(actionPanel, 0, 2, 5, 1);

		grid.add(buttonPanel, 0, 0, 1, 3);
		panel.add(grid);
	}

//	Acts only when exactly one trajectory is selected in total
	static void renameSelected(final TrackTeachView view) {
		// Teach is checked first. With one name in each list, or two or more anywhere, both
		// branches are skipped and nothing is renamed.
		if(view.teachPanel.getCheckedNames().length == 1 && view.trackPanel.getCheckedNames().length == 0) {
			view.teachPanel.renameSelected(view.actionPanel);
			return;
		}
		if(view.trackPanel.getCheckedNames().length == 1 && view.teachPanel.getCheckedNames().length == 0) {
			view.trackPanel.renameSelected(view.actionPanel);
		}
	}

	static void copySelected(final TrackTeachView view) {
		// No count check here; each list handles its own checked entries.
		view.trackPanel.copySelected();
		view.teachPanel.copySelected();
	}

	static void deleteSelected(final TrackTeachView view) {
		final String[] trackNames = view.trackPanel.getCheckedNames();
		final String[] teachNames = view.teachPanel.getCheckedNames();
		// If nothing is checked in either list, no dialog appears.
		if(trackNames.length != 0 || teachNames.length != 0) {
//			List the selection, or just its size when there are more than five
			final StringBuilder builder = new StringBuilder();
			// Example: track names a and b with seven teach names give a message listing a and b
			// under Track and "7 trajectories" under Teach; exactly five names are still listed
			// one by one.
			if(trackNames.length > 0) {
				builder.append("\n\nTrack:");
			}
			if(trackNames.length > 5) {
				builder.append("\n").append(trackNames.length).append(" trajectories");
			} else {
				for(final String name : trackNames) {
					builder.append("\n").append(name);
				}
			}
			if(teachNames.length > 0) {
				builder.append("\n\nTeach:");
			}
			if(teachNames.length > 5) {
				builder.append("\n").append(teachNames.length).append(" trajectories");
			} else {
				for(final String name : teachNames) {
					builder.append("\n").append(name);
				}
			}
			// Both lists delete their checked entries only when de.confirm returns true.
			if(de.confirm(builder.toString(), "Delete trajectories")) {
				view.trackPanel.deleteSelected();
				view.teachPanel.deleteSelected();
			}
		}
	}

	static void importTrajectories(final TrackTeachView view) {
		// After UsbTrajectoryTransfer.AuX, both panels run aUx, the same pair openView calls.
		UsbTrajectoryTransfer.AuX();
		view.teachPanel.refresh();
		view.trackPanel.refresh();
	}

	static void exportSelected(final TrackTeachView view) {
		final String[] trackNames = view.trackPanel.getCheckedNames();
		final String[] teachNames = view.teachPanel.getCheckedNames();
		// Skips the transfer when nothing is checked in either list; otherwise both arrays are
		// passed, and either may be empty.
		if(trackNames.length != 0 || teachNames.length != 0) {
			UsbTrajectoryTransfer.exportTrajectories(trackNames, teachNames);
		}
	}
}
