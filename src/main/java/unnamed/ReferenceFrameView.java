/*
 * Builds the reference frame node's UI into the panel the platform passes in, as two cards:
 * calibration and waypoint. The calibration card has a frame list, a description, position inputs
 * with a teach button, and a reset/save bar. The waypoint card has a pose grid and a button panel,
 * plus an image on software major version 5. The calibration and waypoint objects are filled in
 * here and shared with the listeners wired at the end, which switch between the cards.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.util.EnumSet;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import galneza.nptmimic.ResourceClasses.Illustrations.MimicInstallationImage;

/**
 * Two cards keyed by enum name, CALIBRATION and WAYPOINT. ReferenceFrameContribution and ShowWaypointListener show cards by
 * the same names.
 */
public final class ReferenceFrameView implements SwingInstallationNodeView {
	/**
	 * The list, inputs, waypointButton and actionPanel of calibration are only assigned in
	 * buildUI, so they are null until it runs.
	 */
	final ReferenceFrameCalibrationCard calibration = new ReferenceFrameCalibrationCard();
	final PoseConfigPanel waypoint = new PoseConfigPanel();
	/**
	 * Holds the platform's panel once buildUI has run; it is null before that.
	 */
	JPanel cards;

	@Override
	public final void buildUI(final JPanel panel,
			final InstallationNodeContribution contribution) {
		this.cards = panel;
		// ReferenceFrameContribution and ShowWaypointListener cast this layout to CardLayout, so buildUI must run before
		// either uses cards.
		this.cards.setLayout(new CardLayout());

		/* === Calibration === */
		final GridPanel calibrationPanel = PanelFactory.createPanel();
		final int secondColumnWidth = this.calibration.style.spacing().rowItemSpacing();
		final int positionRowHeight = this.calibration.style.spacing().dialogButtonHeight()
				+ this.calibration.style.rowHeight() + 8;
		// Height of the description row; it is 155 unless the major version is 5, which gives 170.
		int descriptionRowHeight = 155;
		// The same de.softwareMajorVersion() == 5 test also picks the two-column waypoint layout below.
		if (de.softwareMajorVersion() == 5) {
			descriptionRowHeight = 170;
		}
		final int[] columnWidths = {
				this.calibration.style.spacing().blockHeight(),
				secondColumnWidth,
				this.calibration.style.spacing().switchboxSpacing(),
				-1 };
		// The five rows are title, description, position panel, a -1 row, and the bottom bar in
		// row 4, which gets the standard row height.
		final int[] rowHeights = new int[5];
		this.calibration.style.spacing();
		rowHeights[0] = 50;
		rowHeights[1] = descriptionRowHeight;
		rowHeights[2] = positionRowHeight;
		rowHeights[3] = -1;
		rowHeights[4] = this.calibration.style.rowHeight();
		calibrationPanel.setSizes(columnWidths, rowHeights);

		// Title
		final JLabel title = new JLabel(Z.referenceFrameTitle());
		title.setFont(this.calibration.style.headingFont());
		calibrationPanel.add(title, 0, 0);

		// Frame list
		final int listWidth = calibrationPanel.getColumnWidth(0);
		// The list fills column 0 from row 1 through row 4, so its height is the sum of those
		// rows. This reading is only valid after setSizes has run.
		final int listHeight = calibrationPanel.getRowsHeight(1, 4);
		final EnumSet<ToolbarButton> listActions = EnumSet.of(ToolbarButton.RENAME, ToolbarButton.COPY,
				ToolbarButton.DELETE, ToolbarButton.NEW, ToolbarButton.DEFAULT);
		this.calibration.list = new ItemListPanel(new Dimension(listWidth,
				listHeight), ItemType.REFERENCE_FRAME, listActions);
		this.calibration.list
				.addListSelectionListener(new ReferenceFrameSelectionListener(this.calibration));
		calibrationPanel.add(this.calibration.list, 0, 1, 1, 4);

		// Description
		final JLabel description = new JLabel(Z.referenceFrameDescription());
		description.setBackground(ColorPalette.lightColor());
		description.setVerticalAlignment(SwingConstants.TOP);
		// The description sits in row 1 and spans columns 2 and 3.
		calibrationPanel.add(description, 2, 1, 2, 1);

		// Position panel
		final int positionWidth = calibrationPanel.getColumnWidth(2);
		final int positionHeight = calibrationPanel.getRowHeight(2);
		final GridPanel positionPanel = new GridPanel(positionWidth, positionHeight, 4, true);
		positionPanel.setBackground(ColorPalette.lightColor());
		positionPanel.setSizes(new int[] { -1, -1 }, new int[] {
				this.calibration.style.spacing().dialogButtonHeight(),
				this.calibration.style.rowHeight(), -1 });
		// The pose inputs span both columns of the position panel's first row, and the teach
		// button sits in column 0 of the second row.
		this.calibration.inputs = new PoseInputPanel("Position",
				positionPanel.getColumnsWidth(0, 1), positionPanel.getRowHeight(0), true);
		this.calibration.inputs.setBackground(ColorPalette.lightColor());
		positionPanel.add(this.calibration.inputs, 0, 0, 2, 1);
		this.calibration.waypointButton = new OutlineButton(Z.teachPosition());
		positionPanel.add(this.calibration.waypointButton, 0, 1, 1, 1);
		calibrationPanel.add(positionPanel, 2, 2);

		// Bottom bar
		final int barWidth = calibrationPanel.getColumnsWidth(1, 3);
		this.calibration.actionPanel = new DualButtonPanel(barWidth);
		// The outline button resets the edits to the stored frame, and the fill button saves them.
		this.calibration.actionPanel.addOutlineButtonListener(new ReferenceFrameResetListener(this.calibration));
		this.calibration.actionPanel.addFillButtonListener(new ReferenceFrameSaveListener(this.calibration));
		calibrationPanel.add(this.calibration.actionPanel, 1, 4, 3, 1);

		this.cards.add(ReferenceFrameCard.CALIBRATION.name(), calibrationPanel);
		/* === End of Calibration === */

		/* === Waypoint === */
		final GridPanel waypointPanel = PanelFactory.buildPanel();
		this.waypoint.header = PanelFactory.setupPanel(waypointPanel);
		final int contentWidth = waypointPanel.getColumnWidth(0);
		final int contentHeight = waypointPanel.getRowHeight(1);
		final GridPanel waypointContent = new GridPanel(contentWidth, contentHeight, 0, true);
		waypointContent.setBackground(ColorPalette.lightColor());
		// With de.softwareMajorVersion() == 5 the content has a 660-wide column and a -1 column. The image spans
		// rows 0 and 1 of column 1, and row 2 spans both columns.
		if (de.softwareMajorVersion() == 5) {
			final int[] columnWidths2 = { 660, -1 };
			final int[] rowHeights2 = new int[3];
			this.waypoint.theme.spacing();
			rowHeights2[0] = 50;
			rowHeights2[1] = -1;
			rowHeights2[2] = this.waypoint.theme.rowHeight();
			waypointContent.setSizes(columnWidths2, rowHeights2);
		} else {
			// On other versions only the row heights are set, so the column widths stay as
			// GridPanel sets them.
			final int[] rowHeights2 = new int[3];
			this.waypoint.theme.spacing();
			rowHeights2[0] = 50;
			rowHeights2[1] = -1;
			rowHeights2[2] = this.waypoint.theme.rowHeight();
			waypointContent.setRowSizes(rowHeights2);
		}

		// Title
		final JLabel waypointTitle = new JLabel(Z.waypointTitle());
		waypointTitle.setFont(de.style().headingFont());
		waypointContent.add(waypointTitle, 0, 0);

		// The grid is sized from cell (0, 1) of waypointContent, so the grid's setSizes or
		// setRowSizes must come first.
		this.waypoint.poseGrid = new PoseGrid(waypointContent.getColumnWidth(0),
				waypointContent.getRowHeight(1), 3, this.waypoint);
		waypointContent.add(this.waypoint.poseGrid, 0, 1);
		// On version 5 the button panel spans both columns of row 2.
		if (de.softwareMajorVersion() == 5) {
			waypointContent.add(this.waypoint.createButtonPanel(waypointContent
					.getColumnsWidth(0, 1)), 0, 2, 2, 1);
			waypointContent.add(MimicInstallationImage.REFERENCE_FRAME
					.scaledLabel(new Dimension(waypointContent.getColumnWidth(1), -1)),
					1, 0, 1, 2);
		} else {
			waypointContent.add(this.waypoint.createButtonPanel(waypointContent
					.getColumnWidth(0)), 0, 2, 1, 1);
		}
		waypointPanel.add(waypointContent, 0, 1);

		this.cards.add(ReferenceFrameCard.WAYPOINT.name(), waypointPanel);
		/* === End of Waypoint === */

		// Listeners
		this.calibration.waypointButton
				.addMouseListener(new ShowWaypointListener(this));
		this.waypoint.buttonPanel
				.addOutlineButtonListener(new ShowCalibrationListener(this));
		this.waypoint.buttonPanel
				.addFillButtonListener(new StartCalibrationListener(this));
	}
}
