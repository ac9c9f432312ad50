/*
 * Edits the four button mappings of a JoystickPattern in a popup, one row per button, each row
 * pairing an input combo with an output combo. createTopPanel builds the rows, and
 * createBottomPanel builds the reset and OK buttons, sizing its first column from functionColumn,
 * which the rows set. load copies a pattern into mapping and sets every row's combos from that
 * pattern's buttons. save turns each combo's logical index back into an input or output number on
 * the given pattern, and the read and write helpers convert in opposite directions.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import galneza.app_utilities.gui.icon.URIcon;
import galneza.nptmimic.ResourceClasses.Illustrations.MimicIcon;

public final class JoystickMappingPopup extends PopupBase
{
  /**
   * Each combo list gets one combo per row, in the order createRow runs, so list index i edits
   * pattern.button(i).
   */
  private Vector inputCombos;
  private Vector outputCombos;
  /**
   * Each createRow call overwrites this, so it holds the width of the last row's first two
   * columns.
   */
  private int functionColumn;
  /**
   * Holds a copy of the last loaded pattern with its own buttons, so later edits to that pattern
   * do not change it; JoystickView reads it for hasChanges and the labels.
   */
  JoystickPattern mapping;
  JoystickPattern savedMapping;
  private OutlineButton robotTitle;
  FillButton applyButton;
  
  public JoystickMappingPopup(String title, JComponent parent, int dialogWidth, int dialogHeight)
  {
    // applyButton and robotTitle are assigned only in createBottomPanel, so it must have run by
    // the time the next two lines use them.
    super(title, parent, dialogWidth, dialogHeight);
    this.applyButton.addMouseListener(new MappingApplyListener(this));
    this.robotTitle.addMouseListener(new MappingRevertListener(this));
    this.valid_2.addMouseListener(new MappingCloseListener(this));
  }
  
  /**
   * Keeps license() of the pattern in mapping, then fills each row's combos. Both combo lists have
   * one entry per row.
   */
  public final void load(JoystickPattern pattern) {
    this.mapping = pattern.copyWithTime();
    // The loop runs once per row, so the pattern needs at least that many buttons; every
    // JoystickPattern is built with four.
    for (int i = 0; i < outputCombos.size(); i++) {
      readInput(pattern, i);
      readOutput(pattern, i);
    }
  }
  
  /**
   * Writes the combos of every row back into the given pattern.
   */
  public final void save(JoystickPattern pattern) {
    for (int i = 0; i < outputCombos.size(); i++) {
      writeInput(pattern, i);
      writeOutput(pattern, i);
    }
  }
  
  public final JPanel createTopPanel(int width, int height) {
    this.inputCombos = new Vector();
    this.outputCombos = new Vector();
    GridPanel panel;
    (panel = new GridPanel(width, height, 10, true)).setBackground(Color.WHITE);
    // Each of the four combo rows is given the row height from license.
    int margin = this.license.rowHeight();
    panel.setSizes(new int[] { -1, 50 }, new int[] { margin, margin, margin, margin, -1 });
    

    // Row order diamond, circle, triangle, square gives mapping indices 0 to 3.
    panel.add(createRow(MimicIcon.JOYSTICK_DIAMOND.scaledLabel(new Dimension(-1, this.license.smallSize())), panel.getColumnWidth(0), panel.getRowHeight(0)), 0, 0);
    panel.add(createRow(MimicIcon.JOYSTICK_CIRCLE.scaledLabel(new Dimension(-1, this.license.smallSize())), panel.getColumnWidth(0), panel.getRowHeight(1)), 0, 1);
    panel.add(createRow(MimicIcon.JOYSTICK_TRIANGLE.scaledLabel(new Dimension(-1, this.license.smallSize())), panel.getColumnWidth(0), panel.getRowHeight(2)), 0, 2);
    panel.add(createRow(MimicIcon.JOYSTICK_SQUARE.scaledLabel(new Dimension(-1, this.license.smallSize())), panel.getColumnWidth(0), panel.getRowHeight(3)), 0, 3);
    

    return panel;
  }
  
  public final JPanel createBottomPanel(int width, int height) {
    GridPanel panel;
    (panel = new GridPanel(width, height, 0, true)).setBackground(Color.WHITE);
    // functionColumn is set by createRow, so createTopPanel must run first. Otherwise the
    // column is 0.
    panel.setColumnSizes(new int[] { this.functionColumn, -1, 100 }, 1);
    

    // robotTitle holds the reset button, which gets the revert listener in the constructor.
    this.robotTitle = new OutlineButton(Z.resetMapping());
    panel.add(this.robotTitle, 0, 0);
    
    this.applyButton = new FillButton(Lpt3.ok());
    this.applyButton.fillColor = ColorPalette.darkColor();
    panel.add(this.applyButton, 2, 0);
    return panel;
  }
  
  public final Point locationNearAnchor() {
    // license_2 must be showing on screen, or getLocationOnScreen throws.
    int startX = this.license_2.getLocationOnScreen().x;
    int startY = this.license_2.getLocationOnScreen().y;
    // The popup is placed 10 pixels right of and 10 below license_2's top-left corner on screen.
    startX += 10;
    startY += 10;
    return new Point(startX, startY);
  }
  
  private JPanel createRow(JLabel label, int width, int height) {
    GridPanel panel;
    (panel = new GridPanel(width, height, 0)).setBackground(Color.WHITE);
    // The columns hold the button icon, the input combo, the arrow and the output combo.
    panel.setColumnSizes(new int[] { 70, -1, 70, -1 }, 1);
    panel.add(label, 0, 0);
    
    panel.add(createInputCombo(), 1, 0);
    panel.add(URIcon.ARROW_RIGHT.scaledLabel(new Dimension(-1, this.license.smallSize())), 2, 0);
    panel.add(createOutputCombo(), 3, 0);
    // createBottomPanel uses this width for its first column, so the reset button spans the icon
    // and input columns.
    this.functionColumn = panel.getColumnsWidth(0, 1);
    return panel;
  }
  
  // items: the functions, robot outputs 0-7, then outputs 16 and 17
  private JComboBox createOutputCombo() {
    // Indices 0-3 are functions, 4-11 are outputs 0-7, and 12-13 are outputs 16 and 17.
    SeparatedComboBox combo = new SeparatedComboBox();
    // The text inside the brackets is later matched by getFunction against these same names, so
    // the two must split Z.functionNames() the same way.
    String[] fcns = Z.functionNames().split(",");
    for (String f : fcns) {
      combo.addItem("Function [" + f + "]");
    }
    for (int f = 0; f < 8; f++)
      combo.addItem(Z.digitalOutput(f));
    combo.addItem(Z.digitalOutput(16));
    combo.addItem(Z.digitalOutput(17));
    combo.addSeparator(4);
    combo.addSeparator(13);
    this.outputCombos.add(combo);
    return combo;
  }
  
  // items: the server input, robot inputs 0-7, then inputs 16 and 17
  private JComboBox createInputCombo() {
    SeparatedComboBox combo;
    (combo = new SeparatedComboBox()).addItem(Z.serverInput());
    for (int f = 0; f < 8; f++)
      combo.addItem(Z.digitalInput(f));
    combo.addItem(Z.digitalInput(16));
    combo.addItem(Z.digitalInput(17));
    combo.addSeparator(1);
    combo.addSeparator(10);
    this.inputCombos.add(combo);
    return combo;
  }
  
  private void writeInput(JoystickPattern pattern, int row)
  {
    JoystickButtonMapping entry = pattern.button(row);
    int f;
    MappingInput type;
    // The server input keeps the number already stored in deviceButton.
    if ((f = ((SeparatedComboBox)this.inputCombos.get(row)).getLogicalIndex()) == 0) {
      type = MappingInput.SERVER_INPUT;
      f = entry.deviceButton;
    }
    else {
      // Indices 1 to 8 drop by one, so index 3 becomes input 2.
      if (f <= 8) {
        type = MappingInput.ROBOT_INPUT;
        f--;
      } else {
        type = MappingInput.ROBOT_INPUT;
        // For example, index 9 becomes 9 - 1 + 8 = 16.
        f = f - 1 + 8;
      }
    }
    entry.setInput(type, f);
  }
  
  private void writeOutput(JoystickPattern pattern, int row)
  {
    JoystickButtonMapping entry = pattern.button(row);
    int f = ((SeparatedComboBox)this.outputCombos.get(row)).getLogicalIndex();
    // For any function index, the command comes from the selected item's text in getFunction, not
    // from the index itself.
    if (f <= 3) {
      entry.setOutput(MappingOutput.MIMIC_FUNCTION, getFunction(row));
      return;
    }
    MappingOutput type = MappingOutput.ROBOT_OUTPUT;
    // Indices 4 to 11 give outputs 0 to 7, so index 6 gives output 2; index 12 gives 12 - 4 + 8 =
    // 16.
    if (f <= 11) {
      f -= 4;
    } else
      f = f - 4 + 8;
    entry.setOutput(type, f);
  }
  
  private DeviceCommand getFunction(int row) {
    String[] fcns = Z.functionNames().split(",");
    // Unrecognised text between the brackets yields NONE.
    String f = TextUtils.textBetween(((SeparatedComboBox)this.outputCombos.get(row)).getSelectedItem().toString(), "[", "]");
    // The name order here must match toCode: position 0 is MOVE, 1 RECORD, 2 FWD and 3 BWD.
    if (f.equals(fcns[0]))
      return DeviceCommand.MOVE;
    if (f.equals(fcns[1]))
      return DeviceCommand.RECORD;
    if (f.equals(fcns[2]))
      return DeviceCommand.FWD;
    if (f.equals(fcns[3])) {
      return DeviceCommand.BWD;
    }
    return DeviceCommand.NONE;
  }
  

  private void readInput(JoystickPattern pattern, int row)
  {
    JoystickButtonMapping entry = pattern.button(row);
    // Input sources other than these two leave the combo showing its previous selection.
    switch (entry.inputSource) {
    case ROBOT_INPUT: 
      int f;
      // This is the inverse of writeInput. For example, 16 gives 16 - 8 + 1 = 9, and 3 gives 4.
      if ((f = entry.robotInput) > 8) {
        f -= 8;
      }
      f++;
      ((SeparatedComboBox)this.inputCombos.get(row)).setLogicalIndex(f);
      break;
    case SERVER_INPUT: 
      ((SeparatedComboBox)this.inputCombos.get(row)).setLogicalIndex(0);
    }
  }
  

  private void readOutput(JoystickPattern pattern, int row)
  {
    JoystickButtonMapping entry = pattern.button(row);
    // Output targets other than these two leave the combo showing its previous selection.
    switch (entry.outputTarget) {
    case ROBOT_OUTPUT: 
      int f;
      // This is the inverse of writeOutput. For example, 17 gives 17 - 8 + 4 = 13, and 3 gives 7.
      if ((f = entry.robotOutput) > 8) {
        f -= 8;
      }
      f += 4;
      ((SeparatedComboBox)this.outputCombos.get(row)).setLogicalIndex(f);
      break;
    case MIMIC_FUNCTION: 
      ((SeparatedComboBox)this.outputCombos.get(row)).setLogicalIndex(toCode(entry.mimicFunction));
    }
  }
  
  /**
   * The returned logical index is the position of the function's name in Z.functionNames(), which
   * createOutputCombo lists first.
   */
  private static int toCode(DeviceCommand function) {
    switch (function) {
    // NONE shows as the first function, so writing it back stores MOVE.
    case NONE:  case MOVE:  return 0;
    case RECORD:  return 1;
    case FWD:  return 2;
    case BWD:  return 3;
    }
    
    // This fallback covers any DeviceCommand not listed above.
    return 0;
  }
  


  public final void show()
  {
    // Snapshots the mapping in savedMapping before the dialog opens.
    this.savedMapping = this.mapping.copyWithTime();
    // mapping stays null until load has run, so load must come before the first show.
    super.show();
  }
}
