/*
 * Builds the Swing editor of the play program node and keeps it in step with the node's
 * contribution. buildUI lays out a root grid with three rows: a title, a framed settings grid
 * (mode buttons, trajectory, TCP, conveyor, reference frame and dry-run switch), and a timeline
 * preview. User changes reach the contribution through item listeners, which fetch it from
 * nodeProvider. The contribution pushes state back through the other public methods, which all use
 * fields that buildUI creates, so buildUI must run first.
 */
package unnamed;

import com.ur.urcap.api.contribution.ContributionProvider;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import galneza.nptmimic.ResourceClasses.Illustrations.MimicNodeImage;

/**
 * Program node view. Its selectors are created through license_2, so NodeWidgets can resolve them against
 * the data model later.
 */
public final class PlayNodeView implements SwingProgramNodeView {
	private final NodePanelFactory layoutHelper = new NodePanelFactory();
	final NodeWidgets license_2 = new NodeWidgets();
	/**
	 * Stored by buildUI and read by the three listener classes on every event; it is null until
	 * buildUI runs.
	 */
	ContributionProvider nodeProvider;
    private Timeline preview;
    private GridPanel settingsPanel;
	private JRadioButton trackButton;
	private JRadioButton teachButton;
	/**
	 * Kept so setTrajectoryNames and selectTrajectory can detach and reattach this same instance
	 * while they change the combo from code.
	 */
	private ItemListener scriptListener;
	JComboBox trajectoryCombo;
	private JLabel referenceFrameLabel;
	ItemComboBox referenceFrameSelector;
	private ItemComboBox conveyorSelector;
    private JLabel conveyorLabel;
    public JCheckBox dryRunCheckBox;

	public PlayNodeView() { }

	public final void buildUI(JPanel panel, ContributionProvider contributionProvider) {
		nodeProvider = contributionProvider;
		final DisplayStyle util = de.style();
		GridPanel root = new GridPanel(util
				.frameSizes().width(), util.frameSizes().height(), 0, true);
		util.frameSizes();
		// Title row 50 high, settings row, timeline row 88 high; the settings frame is then sized
		// from the middle row's height through getRowHeight(1).
		root.setRowSizes(new int[] {
				50, -1, 88 });
		root.add(layoutHelper.createAutoContinuePanel(new Dimension(
				root.getColumnWidth(0), root.getRowHeight(0)),
				COm3.title(), null), 0, 0);
		SetupFeatureSections frameBuilder = new SetupFeatureSections();
		Dimension frameSize = layoutHelper.createDimension(root.getRowHeight(1)
				- util.frameSizes().margin());
		GridPanel frame = NodePanelFactory.createImagePanel(frameSize, MimicNodeImage.PLAY_TRACK, "");
		settingsPanel = new GridPanel(frame.getColumnWidth(1), frame.getRowHeight(1), 6, true);
		settingsPanel.setBackground(new Color(248, 248, 248));
		int rowHeight = de.style().mediumSize();
		// Column 0 (155 wide) holds the labels and column 1 the widgets. The five medium rows
		// carry the mode buttons, trajectory, TCP, conveyor and reference frame, and the 40-high
		// row carries the dry-run switch.
		settingsPanel.setSizes(new int[] { 155, -1 },
			new int[] { rowHeight,
					rowHeight,
					rowHeight,
					rowHeight,
					rowHeight, 40, -1 });
		trackButton = new JRadioButton(coM4.rbTrack());
		trackButton.setFont(de.style().headingFont());
		de.style();
		trackButton.setBackground(ColorPalette.lightColor());
		teachButton = new JRadioButton(coM4.rbTeach());
		teachButton.setFont(de.style().headingFont());
		de.style();
		teachButton.setBackground(ColorPalette.lightColor());
		// Selecting one grouped button deselects the other; the mode listeners ignore that
		// DESELECTED event, so each switch reaches the contribution once.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(trackButton);
		buttonGroup.add(teachButton);
		settingsPanel.add(trackButton, 0, 0);
		settingsPanel.add(teachButton, 1, 0);
		JLabel label = new JLabel(coM4.selectTrajectory());
		label.setFont(de.style().headingFont());
		settingsPanel.add(label, 0, 1);
		trajectoryCombo = new FixedRowComboBox(de.style().mediumSize());
		settingsPanel.add(trajectoryCombo, 1, 1);
		ToolComboBox p = license_2.addToolComboBox();
		JLabel label_1_ = new JLabel(coM4.robotTcp());
		label_1_.setFont(de.style().headingFont());
		settingsPanel.add(label_1_, 0, 2);
		settingsPanel.add(p, 1, 2);
		conveyorLabel = new JLabel(coM4.conveyor());
		conveyorLabel.setFont(de.style().headingFont());
		settingsPanel.add(conveyorLabel, 0, 3);
		conveyorSelector = license_2.addConveyorComboBox();
		settingsPanel.add(conveyorSelector, 1, 3);
		referenceFrameLabel = new JLabel(coM4.referenceFrame());
		referenceFrameLabel.setFont(de.style().headingFont());
		settingsPanel.add(referenceFrameLabel, 0, 4);
		referenceFrameSelector = license_2.addReferenceFrameComboBox();
		settingsPanel.add(referenceFrameSelector, 1, 4);
		JLabel label_1_2_ = new JLabel(coM4.dryRunOption());
		label_1_2_.setFont(de.style().headingFont());
		settingsPanel.add(label_1_2_, 0, 5);
		dryRunCheckBox = new SwitchCheckBox();
		dryRunCheckBox.setBackground(new Color(248, 248, 248));
		settingsPanel.add(dryRunCheckBox, 1, 5);
		frame.add(settingsPanel, 1, 1);
		root.add(frameBuilder.build(frame, null,
				layoutHelper.createDimension(root.getRowHeight(1)),
				util.frameSizes().margin(), null), 0, 1);
		frameBuilder.toggleSection();
		preview = new Timeline(new Dimension(root
				.getColumnWidth(0), root.getRowHeight(2)),
			true, false, false);
		root.add(preview.build(null), 0, 2);
		// Listeners are attached only after every widget is built, so filling and styling the
		// widgets above sends nothing to the contribution.
		scriptListener = new PlayRecordNameListener(this);
        trajectoryCombo.addItemListener(scriptListener);
        trackButton.addItemListener(new PlayTrackModeListener(this));
        teachButton.addItemListener(new PlayTeachModeListener(this));
		NodePanelFactory.schedule(panel, root);
	}

	public final void showProgress(long tweeningProgress, long targetFrameInterval) {
		preview.showProgress(tweeningProgress, targetFrameInterval);
	}

	/**
	 * The listener is detached while the items are replaced, so these removals and additions never
	 * call selectRecordName; an empty array leaves the combo empty.
	 */
	public final void setTrajectoryNames(String[] scrips) {
		trajectoryCombo.removeItemListener(scriptListener);
		trajectoryCombo.removeAllItems();
		int i = 0;
		for (int j = scrips.length; i < j; i++)
			trajectoryCombo.addItem(scrips[i]);

		trajectoryCombo.addItemListener(scriptListener);
	}

	/**
	 * Sets the combo silently, then tells the contribution exactly once. An empty name clears the
	 * selection (index -1) and is still passed on.
	 */
	public final void selectTrajectory(String scrip) {
		trajectoryCombo.removeItemListener(scriptListener);
		if (scrip.isEmpty())
			trajectoryCombo.setSelectedIndex(-1);
		else
			trajectoryCombo.setSelectedItem(scrip);
		((PlayNodeContribution) nodeProvider.get()).selectRecordName(scrip);
		trajectoryCombo.addItemListener(scriptListener);
	}

	/**
	 * TRACK hides the reference-frame row, which only TEACH shows. When setSelected changes a
	 * button's state, it fires that button's mode listener, so switchToTrack or switchToTeach is
	 * called back.
	 */
	public final void showMode(TuneMode mode) {
		switch(mode) {
		case TRACK:
			referenceFrameLabel.setVisible(false);
			referenceFrameSelector.setVisible(false);
			trackButton.setSelected(true);
			return;
		case TEACH:
			referenceFrameLabel.setVisible(true);
			referenceFrameSelector.setVisible(true);
			teachButton.setSelected(true);
			return;
		}
	}

	public final void license(List poses, CorrectionType callback) {
		preview.setRanges(poses, callback);
	}
}
