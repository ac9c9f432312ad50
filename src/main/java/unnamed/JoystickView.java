/*
 * Builds and drives the installation screen for joystick patterns: a list of stored patterns, a
 * pose editor for the grip transform, four button labels with a mapping popup, and a calibration
 * picture. Picking a row leads to showPattern, which remembers the stored pattern in
 * selectedPattern and loads a copy of it into offsetPanel and mappingDialog. Edits stay in those
 * controls until saveChanges writes them back and hands the pattern to
 * InstallationRegistry.joysticks. hasChanges compares the controls with selectedPattern, and the
 * listeners use it to ask before switching rows or closing. buildUI must run first, as it creates
 * the panels that the other methods use.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.util.EnumSet;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import galneza.app_utilities.gui.icon.URIcon;
import galneza.nptmimic.ResourceClasses.Illustrations.MimicIcon;
import galneza.nptmimic.ResourceClasses.Illustrations.MimicInstallationImage;

public final class JoystickView
  implements SwingInstallationNodeView
{
  /**
   * Supplies the spacing, fonts, row height and cell sizes that buildUI lays the grid out with.
   */
  private final DisplayStyle context = de.style();
  /**
   * The four button labels in the order diamond, circle, triangle, square; label i shows button i
   * of the dialog mapping.
   */
  private final Vector labels = new Vector();
  private JPanel panel;
  ItemListPanel patternList;
  PoseInputPanel offsetPanel;
  DualButtonPanel actionPanel;
  JoystickMappingPopup mappingDialog;
  IllustrationPopup infoPopup;
  /**
   * Non-null only in the five-column layout; imageSize, set at the same time, bounds the pictures
   * that showPattern swaps in.
   */
  private JLabel imageLabel = null;
  private Dimension imageSize;
  JButton mappingButton;
  /**
   * Starts true, so a first setEditingEnabled with true changes nothing.
   */
  boolean editingEnabled = true;
  /**
   * The stored pattern itself, not a copy; showPattern displays a copy of it and saveChanges
   * writes into it. null means no row is selected.
   */
  JoystickPattern selectedPattern = null;
  
  /**
   * True only with a selection whose grip transform differs from offsetPanel's values or whose
   * buttons differ from the dialog mapping.
   */
  public final boolean hasChanges() {
    if (selectedPattern == null) {
      return false;
    }
    if ((differsFromRobot(selectedPattern)) || (differs(selectedPattern, mappingDialog.mapping))) {
      return true;
    }
    return false;
  }
  
  /**
   * Compares each grip-transform value with the matching value in offsetPanel, allowing 0.005 of
   * difference.
   */
  private boolean differsFromRobot(JoystickPattern prn1) {
    double[] off = prn1.gripTransform;
    // offsetPanel must return at least as many values as the transform holds, or the loop reads
    // past the end.
    double[] joint = this.offsetPanel.getValues();
    for (int i = 0; i < off.length; i++) {
      // from the fourth value on, values that differ by whole turns (within 0.005 either side)
      // count as equal
      if ((i > 2) && ((Math.abs(off[i] - joint[i]) + 0.005D) % 360.0D < 0.01D)) {
        // For 0 against 360, (360 + 0.005) % 360 is 0.005, below 0.01, so the pair counts as
        // equal; 0 against 0.004 passes here too.
        continue;
      }
      // The first three values, and angles the test above did not match, must agree within 0.005:
      // 10.0 against 10.006 counts as a change.
      if (Math.abs(off[i] - joint[i]) > 0.005D) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Compares buttons by index with equals over prn1's button count, so prn2 needs at least as
   * many. A null on either side counts as no difference, and hasChanges then rests on the
   * transform alone.
   */
  private static boolean differs(JoystickPattern prn1, JoystickPattern prn2) {
    if ((prn1 == null) || (prn2 == null)) {
      return false;
    }
    for (int i = 0; i < prn1.buttonList.size(); i++) {
      if (!prn1.button(i).equals(prn2.button(i))) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * The outline button reloads the selected pattern and the fill button saves it; both listeners
   * ignore presses while offsetPanel is disabled.
   */
  private JPanel createSidePanel(int width) {
    actionPanel = new DualButtonPanel(width);
    this.actionPanel.addOutlineButtonListener(new JoystickReloadListener(this));
    this.actionPanel.addFillButtonListener(new JoystickSaveListener(this));
    return this.actionPanel;
  }
  
  /**
   * Sets each label from the button of mappingDialog.mapping at the same index: a short output
   * name for ROBOT_OUTPUT, a function name for MIMIC_FUNCTION, and empty text for any other
   * target. The mapping must hold at least as many buttons as there are labels.
   */
  final void refreshMappingLabels() {
    JoystickPattern pattern = this.mappingDialog.mapping;
    for (int i = 0; i < labels.size(); i++) {
      JoystickButtonMapping off = pattern.button(i);
      JLabel label = (JLabel)this.labels.get(i);
      String text = "";
      // The label lets the inner cases leave both switches at once.
      l1:
      switch (off.outputTarget) {
      case ROBOT_OUTPUT: 
        text = Z.outputShort(off.robotOutput);
        break;
      case MIMIC_FUNCTION: 
        // Z.functionNames() must give at least four comma-separated names, in the order MOVE, RECORD, FWD,
        // BWD.
        String[] names = Z.functionNames().split(",");
        switch (off.mimicFunction) {
        case NONE: 
          text = "";
          break l1;
        case MOVE: 
          text = names[0];
          break l1;
        case RECORD: 
          text = names[1];
          break l1;
        case FWD: 
          text = names[2];
          break l1;
        case BWD: 
          text = names[3];
        }
        
        // BWD, and any function not listed, leave the inner switch here; an unlisted function
        // keeps the empty text.
        break;
      }
      
      label.setText(text);
    }
  }
  
  /**
   * Makes prn1 the selection and refills every control from it; null is accepted and shows blank
   * values.
   */
  final void showPattern(JoystickPattern prn1) {
    this.selectedPattern = prn1;
    // A null selection displays a new JoystickPattern. Otherwise the view shows copyWithTime() of the selected
    // pattern.
    JoystickPattern shown = this.selectedPattern == null ? new JoystickPattern() : this.selectedPattern.copyWithTime();
    // The editors get the copy's transform array and buttons, never selectedPattern's own, so
    // edits reach the stored pattern only through saveChanges.
    this.offsetPanel.setValues(shown.gripTransform);
    this.mappingDialog.load(shown);
    // Only one of imageLabel and infoPopup exists, depending on the layout chosen in buildUI. NONE
    // uses the same picture as OPEN_VR.
    if (this.imageLabel != null) {
      switch (shown.trackerKind) {
      case NONE: 
      case OPEN_VR: 
        // A width of -1 leaves the width to follow the column height the picture is scaled to.
        this.imageLabel.setIcon(MimicInstallationImage.IR_JOYSTICK_CALIBRATION.scaledIcon(new Dimension(-1, this.imageSize.height)));
        break;
      case POSE_TRACKER: 
        this.imageLabel.setIcon(MimicInstallationImage.PT_JOYSTICK_CALIBRATION.scaledIcon(new Dimension(-1, this.imageSize.height)));
        break;
      case FORCE_TORQUE: 
        // The force-torque picture is bounded by the column width instead of the height.
        this.imageLabel.setIcon(MimicInstallationImage.FT_JOYSTICK_CALIBRATION.scaledIcon(new Dimension(this.imageSize.width, -1)));
      }
      
    }
    if (this.infoPopup != null) {
      switch (shown.trackerKind) {
      case NONE: 
      case OPEN_VR: 
        this.infoPopup.setIllustration(MimicInstallationImage.IR_JOYSTICK_CALIBRATION.path);
        break;
      case POSE_TRACKER: 
        this.infoPopup.setIllustration(MimicInstallationImage.PT_JOYSTICK_CALIBRATION.path);
        break;
      case FORCE_TORQUE: 
        this.infoPopup.setIllustration(MimicInstallationImage.FT_JOYSTICK_CALIBRATION.path);
      }
    }
    
    // The labels are refreshed only after mappingDialog holds the new mapping.
    refreshMappingLabels();
    // built-in patterns may not be edited, renamed or deleted
    if (existsInList(shown)) {
      this.offsetPanel.setEnabled(false);
      this.patternList.setActionEnabled(ToolbarButton.DELETE, false);
      this.patternList.setActionEnabled(ToolbarButton.RENAME, false);
    } else {
      this.offsetPanel.setEnabled(true);
      this.patternList.setActionEnabled(ToolbarButton.DELETE, true);
      this.patternList.setActionEnabled(ToolbarButton.RENAME, true);
    }
  }
  
  /**
   * Writes the editor offsets and the dialog mapping into the selected pattern, then hands it to
   * InstallationRegistry.joysticks.
   */
  public final void saveChanges() {
    // selectedPattern must not be null; closeView and the selection listener call this only after
    // hasChanges returned true, which needs a selection.
    this.offsetPanel.copyValuesTo(this.selectedPattern.gripTransform);
    this.mappingDialog.save(this.selectedPattern);
    InstallationRegistry.joysticks.addOrReplace(this.selectedPattern);
  }
  
  /**
   * Matches by name alone against the list TrackerRegistry.createTrackers returns, so any pattern
   * sharing a name with one of them is locked as well.
   */
  private static boolean existsInList(JoystickPattern prn1) {
    Vector patterns = TrackerRegistry.createTrackers();
    for (Object item : patterns) {
      JoystickPattern other = (JoystickPattern)item;
      if (prn1.getName().equals(other.getName())) {
        return true;
      }
    }
    return false;
  }
  

  /**
   * Columns are list, gap, editor, gap and, in the five-column layout, picture; rows are header,
   * offset editor, mapping, a fourth row and the button bar.
   */
  public final void buildUI(JPanel panel, InstallationNodeContribution contribution)
  {
    this.panel = panel;
    this.panel.setLayout(new CardLayout());
    GridPanel grid = PanelFactory.createPanel();
    int gap = this.context.spacing().rowItemSpacing();
    // Layout 5 adds a 250-wide fifth column for the calibration picture. Other layouts show the
    // picture in the infoPopup dialog instead.
    if (de.softwareMajorVersion() == 5) {
      grid.setSizes(new int[] { this.context.spacing().blockHeight(), gap, -1, gap, 250 }, new int[] { 50, this.context.spacing().dialogButtonHeight(), 100, -1, this.context.rowHeight() });
    } else {
      grid.setSizes(new int[] { this.context.spacing().blockHeight(), gap, -1, gap }, new int[] { 50, this.context.spacing().dialogButtonHeight(), 100, -1, this.context.rowHeight() });
    }
    
    // The header covers columns 0 to 3 only, which leaves the picture column beside it free for
    // imageLabel.
    int headerWidth = grid.getColumnsWidth(0, 3);
    int headerHeight = grid.getRowHeight(0);
    GridPanel header = new GridPanel(headerWidth, headerHeight, 0, true);
    header.setBackground(ColorPalette.lightColor());
    header.setColumnSizes(new int[] { this.context.spacing().blockHeight(), -1, 30 }, 1);
    JLabel title = new JLabel(Z.joystickTitle());
    title.setFont(this.context.headingFont());
    header.add(title, 0, 0);
    if (de.softwareMajorVersion() == 3) {
      JLabel info = URIcon.INFO.scaledLabel(new Dimension(30, 30));
      info.addMouseListener(new InfoPopupListener(this));
      header.add(info, 2, 0);
    }
    grid.add(header, 0, 0, 4, 1);
    
    int listWidth = grid.getColumnWidth(0);
    // The list runs from row 1 down through the button-bar row, taking the whole first column
    // below the header.
    int listHeight = grid.getRowsHeight(1, 4);
    EnumSet actions = EnumSet.of(ToolbarButton.RENAME, ToolbarButton.COPY, ToolbarButton.DELETE, ToolbarButton.NEW, ToolbarButton.DEFAULT);
    this.patternList = new ItemListPanel(new Dimension(listWidth, listHeight), ItemType.JOYSTICK, actions);
    this.patternList.addListSelectionListener(new JoystickSelectionListener(this));
    grid.add(this.patternList, 0, 1, 1, 4);
    
    int editorWidth = grid.getColumnWidth(2);
    int editorHeight = grid.getRowHeight(1);
    GridPanel editorPanel = new GridPanel(editorWidth, editorHeight, 0, true);
    editorPanel.setBackground(ColorPalette.lightColor());
    editorPanel.setSizes(new int[] { this.context.spacing().switchboxSpacing(), -1 }, new int[] { this.context.spacing().dialogButtonHeight(), -1 });
    this.offsetPanel = new PoseInputPanel(Z.joystickOffset(), editorPanel.getColumnWidth(0), editorPanel.getRowHeight(0), true);
    this.offsetPanel.setBackground(ColorPalette.lightColor());
    editorPanel.add(this.offsetPanel, 0, 0);
    grid.add(editorPanel, 2, 1);
    
    int mappingWidth = grid.getColumnWidth(2);
    int mappingHeight = grid.getRowHeight(2);
    GridPanel mappingPanel = new GridPanel(mappingWidth, mappingHeight, 0, true);
    mappingPanel.setBackground(ColorPalette.lightColor());
    mappingPanel.setSizes(new int[] { -1, -1, -1, -1, 10, 120 }, new int[] { 50, -1, this.context.rowHeight() });
    JLabel mappingTitle = new JLabel(Z.joystickMapping());
    mappingTitle.setFont(this.context.headingFont());
    mappingPanel.add(mappingTitle, 0, 0, 5, 1);
    JLabel diamondLabel = new JLabel();
    diamondLabel.setIcon(MimicIcon.JOYSTICK_DIAMOND.scaledIcon(new Dimension(this.context.smallSize(), -1)));
    // BOTTOM and CENTER put the function name centred under the icon.
    diamondLabel.setVerticalTextPosition(SwingConstants.BOTTOM);
    diamondLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    diamondLabel.setHorizontalAlignment(SwingConstants.CENTER);
    // The add order fixes the index that refreshMappingLabels uses for each label.
    this.labels.add(diamondLabel);
    mappingPanel.add(diamondLabel, 0, 1, 1, 2);
    
    JLabel circleLabel = new JLabel();
    circleLabel.setIcon(MimicIcon.JOYSTICK_CIRCLE.scaledIcon(new Dimension(this.context.smallSize(), -1)));
    circleLabel.setVerticalTextPosition(SwingConstants.BOTTOM);
    circleLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    circleLabel.setHorizontalAlignment(SwingConstants.CENTER);
    this.labels.add(circleLabel);
    mappingPanel.add(circleLabel, 1, 1, 1, 2);
    
    JLabel triangleLabel = new JLabel();
    triangleLabel.setIcon(MimicIcon.JOYSTICK_TRIANGLE.scaledIcon(new Dimension(this.context.smallSize(), -1)));
    triangleLabel.setVerticalTextPosition(SwingConstants.BOTTOM);
    triangleLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    triangleLabel.setHorizontalAlignment(SwingConstants.CENTER);
    this.labels.add(triangleLabel);
    mappingPanel.add(triangleLabel, 2, 1, 1, 2);
    
    JLabel squareLabel = new JLabel();
    squareLabel.setIcon(MimicIcon.JOYSTICK_SQUARE.scaledIcon(new Dimension(this.context.smallSize(), -1)));
    squareLabel.setVerticalTextPosition(SwingConstants.BOTTOM);
    squareLabel.setHorizontalTextPosition(SwingConstants.CENTER);
    squareLabel.setHorizontalAlignment(SwingConstants.CENTER);
    this.labels.add(squareLabel);
    mappingPanel.add(squareLabel, 3, 1, 1, 2);
    
    this.mappingDialog = new JoystickMappingPopup(Z.joystickMappingTitle(), this.panel, this.context.cellSizes().width(), this.context.cellSizes().height());
    this.mappingButton = new OutlineButton(Z.joystickMappingButton());
    mappingPanel.add(this.mappingButton, 5, 2);
    this.mappingButton.addMouseListener(new JoystickMappingListener(this));
    
    JoystickMappingPopup dialog = this.mappingDialog;
    // Closing the mapping window refreshes the four labels, so changes made in the dialog show on
    // the panel at once.
    JoystickMappingCloseListener listener = new JoystickMappingCloseListener(this);
    dialog.license_3.addWindowListener(listener);
    
    grid.add(mappingPanel, 2, 2);
    
    if (de.softwareMajorVersion() == 5) {
      // The side panel starts at the first gap column and reaches the last column: columns 1 to 4
      // with the picture column, 1 to 3 without it.
      grid.add(createSidePanel(grid.getColumnsWidth(1, 4)), 1, 4, 4, 1);
    } else {
      grid.add(createSidePanel(grid.getColumnsWidth(1, 3)), 1, 4, 3, 1);
    }
    
    if (de.softwareMajorVersion() == 5) {
      // imageSize keeps the picture column's width and the height of rows 0 to 3 for later
      // rescaling in showPattern.
      this.imageSize = new Dimension(grid.getColumnWidth(4), grid.getRowsHeight(0, 3));
      Dimension imageBounds = new Dimension(-1, grid.getRowsHeight(0, 3));
      this.imageLabel = MimicInstallationImage.IR_JOYSTICK_CALIBRATION.scaledLabel(imageBounds);
      grid.add(this.imageLabel, 4, 0, 1, 4);
    } else {
      this.infoPopup = new IllustrationPopup("Information", this.panel, 550);
      this.infoPopup.setIllustration(MimicInstallationImage.IR_JOYSTICK_CALIBRATION.path);
    }
    
    // The grid is the only card added, so the CardLayout shows it.
    this.panel.add(grid);
  }
  
  // switches the editing controls on or off; switching off shows an empty pattern
  static void setEditingEnabled(JoystickView view, boolean enabled) {
    // Nothing happens when the state is unchanged. Disabling leaves selectedPattern as it is and only
    // blanks the display.
    if (view.editingEnabled != enabled) {
      view.editingEnabled = enabled;
      PanelSwitches.setEnabledDeep(view.offsetPanel, Boolean.valueOf(enabled));
      PanelSwitches.setEnabledDeep(view.actionPanel, Boolean.valueOf(enabled));
      view.mappingButton.setEnabled(enabled);
      if (!enabled) {
        // Re-enabling only unlocks the controls and keeps these blank values; a showPattern call
        // is needed to bring the selection back.
        JoystickPattern empty = new JoystickPattern();
        view.offsetPanel.setValues(empty.gripTransform);
        view.mappingDialog.load(empty);
        // Called after mappingDialog.load, the same order showPattern keeps, so the labels read
        // the new empty mapping.
        view.refreshMappingLabels();
      }
    }
  }
}
