/*
 * Builds the conveyor tab inside the panel the platform passes to buildUI. It makes a list card
 * with the item list, a button panel holding the open button and an action selector, and an edit
 * card with property fields, a pose table with its switch and its own action selector. The panel
 * gets a CardLayout, and each card is added under a PanelMode name. Widgets are stored on
 * listPanel and editPanel, whose fields stay null until buildUI runs; the listeners are handed
 * those card states or the view itself.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.util.EnumSet;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class ConveyorView implements SwingInstallationNodeView {
	
	/**
	 * Edit card state; buildUI fills its widgets and hands it to the edit listeners.
	 */
	final DigitalInputPanel editPanel = new DigitalInputPanel();
	final ConveyorListCard listPanel = new ConveyorListCard();
	
	/**
	 * The panel passed to buildUI; ConveyorContribution reaches its CardLayout through this field
	 * to switch cards.
	 */
	JPanel cards;

	@Override
	public final void buildUI(JPanel panel, InstallationNodeContribution contribution) {
		
		cards = panel;
		// Cards are added under PanelMode names, which is how show() picks them later.
		cards.setLayout(new CardLayout());
		
		// The list card has the list of names at the left and the buttons at the
		// right. It is added first, so it is the card shown by default.
		GridPanel listGrid = PanelFactory.createPanel();
		int listGap = listPanel.settings.layout().gap();
		// Columns are the list, a gap, the right-hand area, a gap and a -1 column.
		int[] listColumns = {listPanel.settings.layout().leftWidth(), listGap, listPanel.settings.layout().rightWidth(), listGap, -1};
		int[] listRows = new int[5];
		listPanel.settings.layout();
		// Rows are a 50 title row, a rowHeight row, a 5 spacer, a -1 row that holds the button
		// panel, and a rowHeight row for the list's action selector.
		listRows[0] = 50;
		listRows[1] = listPanel.settings.rowHeight();
		listRows[2] = 5;
		listRows[3] = -1;
		listRows[4] = listPanel.settings.rowHeight();
		listGrid.setSizes(listColumns, listRows);
		
		JLabel listTitle = new JLabel(ViewLabels.listTitle());
		listTitle.setFont(listPanel.settings.labelFont());
		listGrid.add(listTitle, 0, 0);
		
		int listWidth = listGrid.getColumnWidth(0);
		// Read after setSizes so the list matches the cells it gets below: column 0, rows 1 to 4.
		int listHeight = listGrid.getRowsHeight(1, 4);
		EnumSet actions = EnumSet.of(ToolbarButton.RENAME, ToolbarButton.COPY, ToolbarButton.DELETE, ToolbarButton.NEW, ToolbarButton.DEFAULT);
		listPanel.itemList = new ItemListPanel(new Dimension(listWidth, listHeight), ItemType.CONVEYOR, actions);
		listPanel.itemList.addListSelectionListener(new ListSelectionHandler(listPanel));
		listGrid.add(listPanel.itemList, 0, 1, 1, 4);
		// The heading spans columns 2 to 4 of row 1, above the button panel.
		listGrid.add(new JLabel(ViewLabels.selectedTitle()), 2, 1, 3, 1);
		
		int buttonPanelWidth = listGrid.getColumnWidth(2);
		// The button panel takes the cell at column 2, row 3, the -1 row.
		int buttonPanelHeight = listGrid.getRowHeight(3);
		listPanel.buttonPanel = new GridPanel(buttonPanelWidth, buttonPanelHeight, 4, true);
		listPanel.buttonPanel.setBackground(ColorPalette.lightColor());
		listPanel.buttonPanel.setSizes(new int[] {-1, -1}, new int[] {listPanel.settings.rowHeight(), -1});
		listPanel.openButton = new OutlineButton(ViewLabels.openText());
		listPanel.buttonPanel.add(listPanel.openButton, 0, 0, 1, 1);
		listGrid.add(listPanel.buttonPanel, 2, 3, 1, 1);
		
		// Sized to columns 1 to 4, the same span it is placed in on row 4.
		listPanel.actionSelector = new DualButtonPanel(listGrid.getColumnsWidth(1, 4));
		listPanel.actionSelector.addOutlineButtonListener(new LpT7(listPanel));
		listPanel.actionSelector.addFillButtonListener(new ConveyorApplySelectionListener(listPanel));
		listGrid.add(listPanel.actionSelector, 1, 4, 4, 1);
		
		cards.add(PanelMode.LIST.name(), listGrid);
		
		// The edit card with the property fields of the selected name and the
		// buttons below them.
		GridPanel editGrid = PanelFactory.buildPanel();
		editPanel.header = PanelFactory.setupPanel(editGrid);
		GridPanel content = new GridPanel(editGrid.getColumnWidth(0), editGrid.getRowHeight(1), 0, true);
		// Version 5 gets a 250 fields row, others 175; the -1 row holds the table area and the
		// last row the action selector.
		if (de.softwareMajorVersion() == 5) {
			content.setRows(new int[] {250, -1, editPanel.settings.rowHeight()});
		} else {
			content.setRows(new int[] {175, -1, editPanel.settings.rowHeight()});
		}
		
		// Property fields: two label/field column pairs, four rows.
		int fieldsWidth = content.getColumnWidth(0);
		int fieldsHeight = content.getRowHeight(0);
		int fieldsSpacing = 10;
		// Field spacing is 2 on software major version 3 and 10 otherwise.
		if (de.softwareMajorVersion() == 3) {
			fieldsSpacing = 2;
		}
		GridPanel fields = new GridPanel(fieldsWidth, fieldsHeight, fieldsSpacing, false);
		fields.setBackground(ColorPalette.lightColor());
		int fieldsGap = editPanel.settings.layout().gap();
		if (de.softwareMajorVersion() == 5) {
			// Each label/field pair is a label column, a -1 field column and a gap; labels are 150
			// wide on version 5, else 125.
			fields.setColumnSizes(new int[] {150, -1, fieldsGap, 150, -1, fieldsGap}, 4);
		} else {
			fields.setColumnSizes(new int[] {125, -1, fieldsGap, 125, -1, fieldsGap}, 4);
		}
		
		JLabel editTitle = new JLabel(ViewLabels.editTitle());
		editTitle.setFont(editPanel.settings.labelFont());
		fields.add(editTitle, 0, 0);
		fields.add(new JLabel(ViewLabels.editSubtitle()), 1, 0);
		
		JLabel typeLabel = new JLabel(ViewLabels.typeLabel());
		typeLabel.setFont(editPanel.settings.labelFont());
		fields.add(typeLabel, 0, 1);
		editPanel.createTypeBox();
		fields.add(editPanel.typeBox, 1, 1);
		
		JLabel firstChoiceLabel = new JLabel(ViewLabels.firstChoiceLabel());
		firstChoiceLabel.setFont(editPanel.settings.labelFont());
		fields.add(firstChoiceLabel, 0, 2);
		editPanel.firstInputBox = new FixedRowComboBox(editPanel.settings.choices());
		// Both input boxes get the same channel list from fillChannels.
		DigitalInputPanel.fillChannels(editPanel.firstInputBox);
		fields.add(editPanel.firstInputBox, 1, 2);
		
		JLabel secondChoiceLabel = new JLabel(ViewLabels.secondChoiceLabel());
		secondChoiceLabel.setFont(editPanel.settings.labelFont());
		fields.add(secondChoiceLabel, 0, 3);
		editPanel.secondInputBox = new FixedRowComboBox(editPanel.settings.choices());
		DigitalInputPanel.fillChannels(editPanel.secondInputBox);
		fields.add(editPanel.secondInputBox, 1, 3);
		
		JLabel rightTitle = new JLabel(ViewLabels.rightTitle());
		rightTitle.setFont(editPanel.settings.labelFont());
		fields.add(rightTitle, 3, 0);
		fields.add(new JLabel(ViewLabels.rightSubtitle()), 4, 0);
		
		JLabel valueLabel = new JLabel(ViewLabels.valueLabel());
		valueLabel.setFont(editPanel.settings.labelFont());
		fields.add(valueLabel, 3, 1);
		// Pressing it opens a keyboard through ConveyorValueFieldListener, added below.
		editPanel.valueField = PanelSwitches.displayField(5);
		fields.add(editPanel.valueField, 4, 1);
		
		content.add(fields, 0, 0, 1, 1);
		
		// Table with its button at the left.
		int tableAreaWidth = content.getColumnWidth(0);
		int tableAreaHeight = content.getRowHeight(1);
		GridPanel tableArea = new GridPanel(tableAreaWidth, tableAreaHeight, 6, false);
		tableArea.setBackground(ColorPalette.lightColor());
		// An 80 column for the switch and a -1 column for the table; three rowHeight rows and a -1
		// row.
		tableArea.setSizes(new int[] {80, -1},
				new int[] {editPanel.settings.rowHeight(), editPanel.settings.rowHeight(), editPanel.settings.rowHeight(), -1});
		// Sized from column 1, rows 0 to 2, the cells it is added to next; the switch sits beside
		// it in rows 1 and 2.
		editPanel.table = new PoseGrid(tableArea.getColumnWidth(1), tableArea.getRowsHeight(0, 2), 2, editPanel);
		tableArea.add(editPanel.table, 1, 0, 1, 3);
		editPanel.tableButton = new SwitchCheckBox();
		tableArea.add(editPanel.tableButton, 0, 1, 1, 2);
		content.add(tableArea, 0, 1);
		
		editPanel.actionSelector = new DualButtonPanel(content.getColumnWidth(0));
		// The outline and fill buttons each get a second listener at the end of buildUI.
		editPanel.actionSelector.addOutlineButtonListener(new ConveyorRevertListener(editPanel));
		editPanel.actionSelector.addFillButtonListener(new EditPressListener(editPanel));
		content.add(editPanel.actionSelector, 0, 2, 1, 1);
		editGrid.add(content, 0, 1);
		
		// Edit listeners are attached once every widget they are added to exists.
		editPanel.typeBox.addItemListener(new TypeItemListener(editPanel));
		editPanel.valueField.addMouseListener(new ConveyorValueFieldListener(editPanel));
		editPanel.firstInputBox.addItemListener(new FirstChannelListener(editPanel));
		editPanel.secondInputBox.addItemListener(new ItemSelectionListener(editPanel));
		editPanel.tableButton.addActionListener(new TableButtonListener(editPanel));
		
		cards.add(PanelMode.EDIT.name(), editGrid);
		
		// open button
		listPanel.openButton.addMouseListener(new ListButtonMouseListener(this));
		
		// Joins ConveyorRevertListener on the outline button and gets the view, not the card
		// state.
		editPanel.actionSelector.addOutlineButtonListener(new CardSwitchListener(this));
		
		// Joins EditPressListener on the fill button.
		editPanel.actionSelector.addFillButtonListener(new ConveyorListReturnListener(this));
	}
}
