/*
 * Builds and drives the Swing view of the teach program node. buildUI lays out three rows: a
 * clickable continue header, the setup content, and a timeline row holding the record button. The
 * setup content pairs an illustration grid of name, joystick, conveyor and reference-frame
 * selectors with a title panel holding the align button. Listeners created there receive this
 * view. Later calls such as applyMode, setEnabledState, short__3 and showProgress use the widgets
 * stored by buildUI, so buildUI must run first. sectionHeaderClicked flips a flag on the node's
 * contribution and toggles the visible section.
 */
package unnamed;

import com.ur.urcap.api.contribution.ContributionProvider;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * View for the 'teach' node
 */
public final class TeachNodeView implements SwingProgramNodeView, fF {

    final NodePanelFactory panelBuilder = new NodePanelFactory();
    final NodeWidgets buttonFactory = new NodeWidgets();

    /**
     * Set in buildUI and used by sectionHeaderClicked to reach the node's contribution.
     */
    ContributionProvider contributionProvider;
    ItemComboBox checkBox;
    ItemComboBox secondCheckBox;
    JLabel statusLabel;

    SetupFeatureSections nodeContent;
    JPanel imagePanel;
    private RecordNameField teachButton;

    private Timeline stateView;
    JLabel titleLabel;
    TextButton pressButton;

    private FillButton clickTarget;

    public RecordButton recordButton;

    /**
     * Build UI
     */
    @Override
    public void buildUI(JPanel nodePanel, ContributionProvider provider) {

        contributionProvider = provider;
        DisplayStyle theme = de.style();

        // layout
        GridPanel layout = new GridPanel(theme.frameSizes().width(),
                theme.frameSizes().height(), 0, true);

        // Three rows: the header at 50, the content given -1, and the timeline at 80 plus the
        // frame header height.
        layout.setRowSizes(new int[]{50, -1, 80 + theme.frameSizes().headerHeight()});

        // clickable panel
        clickTarget = new FillButton(Lpt3.continueText());

        // layout master panel
        JPanel panel = panelBuilder.createAutoContinuePanel(
                new Dimension(layout.getColumnWidth(0), layout.getRowHeight(0)),
                Com5.title(), clickTarget);
        layout.add(panel, 0, 0);

        // layout node content panel
        nodeContent = new SetupFeatureSections();
        // Content row height minus twice the margin (margin<<1 doubles it). For example, a row of
        // 300 with a margin of 10 gives 280.
        Dimension size = panelBuilder.createDimension(layout.getRowHeight(1) - (theme.frameSizes().margin()<<1));
        JPanel image_panel = layoutImagePanel(size,
                "galneza/nptmimic/ResourceClasses/Illustrations/images/nodes/teach_UR.gif");
        Dimension contentSize = panelBuilder.createDimension(layout.getRowHeight(1));
        // The title panel uses the same reduced size as the illustration panel.
        GridPanel titlePanel = layoutTitlePanel(size);

        // This view is passed as the fF callback for the sections, which go in row 1.
        layout.add(nodeContent.build(image_panel, titlePanel, contentSize,
                theme.frameSizes().margin(), this), 0, 1);

        // layout state panel
        stateView = new Timeline(new Dimension(layout.getColumnWidth(0), layout.getRowHeight(2)), false, true, false);
        // The record panel is sized from the timeline's button row and built first, because the
        // timeline embeds it.
        layout.add(stateView.build(layoutRecordPanel(stateView.buttonRowSize())), 0, 2);

        // click action
        clickTarget.addMouseListener(new TeachContinueListener(this));

        // The finished layout is attached to nodePanel through NodePanelFactory.schedule.
        NodePanelFactory.schedule(nodePanel, layout);

    }

    /**
     * Layout image panel
     */
    private GridPanel layoutImagePanel(Dimension size, String imagePath) {

        GridPanel layout = NodePanelFactory.createImagePanel(size, null, imagePath);

        // The form grid takes its size from cell (1,1) of the illustration panel, the same cell it
        // is added to later.
        GridPanel grid = new GridPanel(layout.getColumnWidth(1), layout.getRowHeight(1), 6, true);
        grid.setBackground(new Color(248,248,248));

        layout.getColumnWidth(1);
        GridPanel panelGrid = grid;
        // A spacer of the illustration height comes before the form rows.
        panelGrid.addSpacer(de.style().illustrationHeight());

        JLabel label = new JLabel(coM4.selectName());
        label.setFont(de.style().headingFont());
        panelGrid.add(label, 0, 0);

        // The name field's callback receives this view, so edits reach the node through it.
        teachButton = buttonFactory.addRecordNameField(new TeachNameChangeCallback(this), TrajectoryKind.TEACH);
        panelGrid.add(teachButton, 1, 0);

        panelGrid.addColumnFiller(1);

        label = new JLabel(coM4.joystick());
        label.setFont(de.style().headingFont());
        panelGrid.add(label, 0, 1);
        panelGrid.add(buttonFactory.addJoystickComboBox(), 1, 1);

        label = new JLabel(coM4.conveyor());
        label.setFont(de.style().headingFont());
        panelGrid.add(label, 0, 2);
        // Kept in a field so the conveyor listener added below can read it.
        checkBox = buttonFactory.addConveyorComboBox();
        panelGrid.add(checkBox, 1, 2);

        statusLabel = new JLabel(coM4.referenceFrame());
        statusLabel.setFont(de.style().headingFont());
        panelGrid.add(statusLabel, 0, 3);
        secondCheckBox = buttonFactory.addReferenceFrameComboBox();
        panelGrid.add(secondCheckBox, 1, 3);

        // Row 4 is filled after the four selector rows 0 to 3.
        panelGrid.addRowFiller(4);

        layout.add(panelGrid, 1, 1);

        checkBox.addItemListener(new TeachConveyorListener(this));

        // Stored so the illustration panel stays reachable after the build.
        this.imagePanel = layout;

        return layout;

    }

    /**
     * Layout title panel
     */
    private GridPanel layoutTitlePanel(Dimension size) {

        GridPanel layout = new GridPanel(size.width, size.height, 0, false);
        // The style's line height, truncated to int, sets the height of the title row.
        int row = (int)de.style().lineHeight();
        // Columns 27, 200, 150, -1, 27 and rows 27, line height, 27, -1. The title sits in cell
        // (1,1) and the button in (2,1), between the 27 margins.
        layout.setSizes(new int[]{27, 200, 150, -1, 27}, new int[]{27, row, 27, -1});

        // Title
        titleLabel = new JLabel(Com5.setupReferencePointLabel());
        titleLabel.setFont(de.style().headingFont());
        layout.add(titleLabel, 1, 1, 1, 1);

        //// Press button
        pressButton = new TextButton(Com5.alignTeachFrameButton());
        pressButton.setTextColor(Color.white);
        pressButton.setBackgroundColor(de.style().accentColor());
        // Background used while the button is active, in place of the accent colour.
        pressButton.activeBackground = de.style().darkColor();
        pressButton.class__2 = true;
        layout.add(pressButton, 2, 1, 1, 1);

        return layout;

    }

    /**
     * Layout record button panel
     */
    private GridPanel layoutRecordPanel(Dimension size) {

        GridPanel layout = new GridPanel(size.width, size.height, 0, true);
        // Seven columns alternate -1 with 5 and the rows are 10, -1, 5; the record button occupies
        // cell (0,1).
        layout.setSizes(new int[]{-1, 5, -1, 5, -1, 5, -1}, new int[]{10, -1, 5});

        recordButton = new RecordButton();
        recordButton.setMargin(new Insets(0, 0, 0, 0));
        recordButton.setPreferredSize(new Dimension(layout.getColumnWidth(1), layout.getRowHeight(1)));
        recordButton.setMarkerOnLeft(true);
        recordButton.setSlotX(52);
        layout.add(recordButton, 0, 1, 1, 1);

        return layout;

    }

    public boolean short__3() {

        // align the pressed state with the button model
        if (pressButton.isPressed() != pressButton.getModel().isPressed()) {
            // Resyncs the button's own pressed flag with its model when they differ, then returns
            // the button's flag.
            pressButton.refresh(pressButton.getModel().isPressed());
        }
        return pressButton.isPressed();
    }

    /**
     * Update range
     */
    public void showProgress(long from, long to) {
        // Forwards the range to the timeline.
        stateView.showProgress(from, to);
    }


    /**
     * Set enabled state
     */
    public void setEnabledState(boolean enabled) {
        // Toggling the enabled state also resets the record button to off.
        pressButton.setEnabled(enabled);
        recordButton.setEnabled(enabled);
        recordButton.setState(false);
    }

    /**
     * Application mode
     */
    public void applyMode(RunnerState m) {
        // The record button shows on only in RECORD mode, and the align button is disabled in that
        // mode.
        recordButton.setState(
                m == RunnerState.RECORD ? true : false);
        pressButton.setEnabled(
                m == RunnerState.RECORD ? false : true);
    }

    /**
     * Toggle the data flag and update the node content
     */
    @Override
    public void sectionHeaderClicked() {

        // The flag is kept on the contribution supplied by the provider, which is cast to
        // TeachNodeContribution.
        TeachNodeContribution data = (TeachNodeContribution)contributionProvider.get();
        data.setupSectionSelected = !data.setupSectionSelected;
        nodeContent.toggleSection();
    }

}
