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

    /**
     * Reused to build the master panel and derive content sizes.
     */
    final Com3 panelBuilder = new Com3();
    final NodeWidgets buttonFactory = new NodeWidgets();

    ContributionProvider contributionProvider;
    ItemComboBox checkBox;
    ItemComboBox secondCheckBox;
    JLabel statusLabel;

    com2 nodeContent;
    JPanel imagePanel;
    private RecordNameField teachButton;

    private cOM5 stateView;
    JLabel titleLabel;
    LPt2 pressButton;

    private bM clickTarget;

    public lPT2 recordButton;

    /**
     * Build UI
     */
    @Override
    public void buildUI(JPanel nodePanel, ContributionProvider provider) {

        contributionProvider = provider;
        DisplayStyle theme = de.style();

        // layout
        ba layout = new ba(theme.frameSizes().width(),
                theme.frameSizes().height(), 0, true);

        // Three sizes for the panels placed at 0,0, 0,1 and 0,2 below. The middle one is -1 rather
        // than fixed, and the last is 80 plus a theme value.
        layout.License(new int[]{50, -1, 80 + theme.frameSizes().headerHeight()});

        // clickable panel
        clickTarget = new bM(Lpt3.continueText());

        // layout master panel
        JPanel panel = panelBuilder.license(
                new Dimension(layout.license(0), layout.License(0)),
                Com5.title(), clickTarget);
        layout.license(panel, 0, 0);

        // layout node content panel
        nodeContent = new com2();
        // Slot 1 minus twice the theme inset (<<1 doubles it). For example, 400 - 2*10 = 380.
        Dimension size = panelBuilder.license(layout.License(1) - (theme.frameSizes().margin()<<1));
        JPanel image_panel = layoutImagePanel(size,
                "galneza/nptmimic/ResourceClasses/Illustrations/images/nodes/teach_UR.gif");
        // Uses the full slot 1 size, unlike the image and title panels, which subtract the inset.
        Dimension contentSize = panelBuilder.license(layout.License(1));
        ba titlePanel = layoutTitlePanel(size);

        layout.license(nodeContent.license(image_panel, titlePanel, contentSize,
                theme.frameSizes().margin(), this), 0, 1);

        // layout state panel
        stateView = new cOM5(new Dimension(layout.license(0), layout.License(2)), false, true, false);
        // The record panel is sized from the state view, so the state view must exist before this
        // call.
        layout.license(stateView.license(layoutRecordPanel(stateView.license())), 0, 2);

        // click action
        clickTarget.addMouseListener(new coM5(this));

        // Attaches the finished layout to the node panel, after every child has been placed.
        Com3.license(nodePanel, layout);

    }

    /**
     * Layout image panel
     */
    private ba layoutImagePanel(Dimension size, String imagePath) {

        ba layout = Com3.license(size, null, imagePath);

        ba grid = new ba(layout.license(1), layout.License(1), 6, true);
        grid.setBackground(new Color(248,248,248));

        layout.license(1);
        ba panelGrid = grid;
        panelGrid.else__2(de.style().illustrationHeight());

        JLabel label = new JLabel(coM4.selectName());
        label.setFont(de.style().headingFont());
        panelGrid.license(label, 0, 0);

        teachButton = buttonFactory.addRecordNameField(new TeachNameChangeCallback(this), aS.TEACH);
        panelGrid.license(teachButton, 1, 0);

        panelGrid.case__2(1);

        label = new JLabel(coM4.joystick());
        label.setFont(de.style().headingFont());
        panelGrid.license(label, 0, 1);
        panelGrid.license(buttonFactory.addJoystickComboBox(), 1, 1);

        label = new JLabel(coM4.conveyor());
        label.setFont(de.style().headingFont());
        panelGrid.license(label, 0, 2);
        checkBox = buttonFactory.addConveyorComboBox();
        panelGrid.license(checkBox, 1, 2);

        statusLabel = new JLabel(coM4.referenceFrame());
        statusLabel.setFont(de.style().headingFont());
        panelGrid.license(statusLabel, 0, 3);
        secondCheckBox = buttonFactory.addReferenceFrameComboBox();
        panelGrid.license(secondCheckBox, 1, 3);

        panelGrid.char__2(4);

        layout.license(panelGrid, 1, 1);

        // The listener reaches back through this view, so the fields assigned above must already
        // be set.
        checkBox.addItemListener(new TeachConveyorListener(this));

        // Kept so later calls can reach the built panel.
        this.imagePanel = layout;

        return layout;

    }

    /**
     * Layout title panel
     */
    private ba layoutTitlePanel(Dimension size) {

        ba layout = new ba(size.width, size.height, 0, false);
        int row = (int)de.style().lineHeight();
        // Columns 27, 200, 150, -1, 27 and rows 27, theme row height, 27, -1. The title and press
        // button share row 1.
        layout.license(new int[]{27, 200, 150, -1, 27}, new int[]{27, row, 27, -1});

        // Title
        titleLabel = new JLabel(Com5.setupReferencePointLabel());
        titleLabel.setFont(de.style().headingFont());
        layout.license(titleLabel, 1, 1, 1, 1);

        //// Press button
        pressButton = new LPt2(Com5.alignTeachFrameButton());
        pressButton.license(Color.white);
        pressButton.License(de.style().accentColor());
        pressButton.Executable = de.style().darkColor();
        pressButton.class__2 = true;
        layout.license(pressButton, 2, 1, 1, 1);

        return layout;

    }

    /**
     * Layout record button panel
     */
    private ba layoutRecordPanel(Dimension size) {

        ba layout = new ba(size.width, size.height, 0, true);
        // Seven columns with 5-pixel gaps between the four -1 cells. The record button takes the
        // first cell of row 1.
        layout.license(new int[]{-1, 5, -1, 5, -1, 5, -1}, new int[]{10, -1, 5});

        recordButton = new lPT2();
        recordButton.setMargin(new Insets(0, 0, 0, 0));
        // The button's preferred size is copied from the size of cell 1,1.
        recordButton.setPreferredSize(new Dimension(layout.license(1), layout.License(1)));
        recordButton.case__2(true);
        recordButton.if__2(52);
        layout.license(recordButton, 0, 1, 1, 1);

        return layout;

    }

    /**
     * Copies the model's pressed state into the button's own flag when they differ. The result
     * therefore matches the model at call time.
     */
    public boolean short__3() {

        // align the pressed state with the button model
        if (pressButton.super__2() != pressButton.getModel().isPressed()) {
            pressButton.goto__2(pressButton.getModel().isPressed());
        }
        return pressButton.super__2();
    }

    /**
     * Update range
     */
    public void License(long from, long to) {
        stateView.License(from, to);
    }


    /**
     * Set enabled state
     */
    public void setEnabledState(boolean enabled) {
        pressButton.setEnabled(enabled);
        recordButton.setEnabled(enabled);
        // The record flag is cleared whether the view is being enabled or disabled.
        recordButton.char__2(false);
    }

    /**
     * Application mode
     */
    public void applyMode(RunnerState m) {
        // RECORD sets the record flag and disables the press button; any other mode does the
        // reverse.
        recordButton.char__2(
                m == RunnerState.RECORD ? true : false);
        pressButton.setEnabled(
                m == RunnerState.RECORD ? false : true);
    }

    /**
     * Toggle the data flag and update the node content
     */
    @Override
    public void short__2() {

        // The flag is toggled on the provider's current model before the refresh, so the refresh
        // sees the new value.
        TeachNodeContribution data = (TeachNodeContribution)contributionProvider.get();
        data.byte__2 = !data.byte__2;
        nodeContent.short__2();
    }

}
