package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.util.EnumSet;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Installation view whose panel becomes a CardLayout holding two cards, keyed by the PanelMode
 * names LIST and EDIT.
 */
public final class ConveyorView implements SwingInstallationNodeView {
	
	final lpt6 editPanel = new lpt6();
	final ConveyorListCard listPanel = new ConveyorListCard();
	
	JPanel cards;

	@Override
	public final void buildUI(JPanel panel, InstallationNodeContribution contribution) {
		
		// Each grid added to cards below becomes one card, so buildUI must set the layout before
		// either add.
		cards = panel;
		cards.setLayout(new CardLayout());
		
		// The list card has the list of names at the left and the buttons at the
		// right. It is added first, so it is the card shown by default.
		ba listGrid = bD.license();
		int listGap = listPanel.settings.layout().gap();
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
		listGrid.setGrid(listColumns, listRows);
		
		JLabel listTitle = new JLabel(ViewLabels.listTitle());
		listTitle.setFont(listPanel.settings.labelFont());
		listGrid.place(listTitle, 0, 0);
		
		// These sizes are read from listGrid, so they follow setGrid. The list spans rows 1 to 4
		// of column 0.
		int listWidth = listGrid.columnWidth(0);
		int listHeight = listGrid.rowsHeight(1, 4);
		EnumSet actions = EnumSet.of(cd.RENAME, cd.COPY, cd.DELETE, cd.NEW, cd.DEFAULT);
		listPanel.itemList = new bU(new Dimension(listWidth, listHeight), ItemType.CONVEYOR, actions);
		listPanel.itemList.addListSelectionListener(new ListSelectionHandler(listPanel));
		listGrid.place(listPanel.itemList, 0, 1, 1, 4);
		listGrid.place(new JLabel(ViewLabels.selectedTitle()), 2, 1, 3, 1);
		
		int buttonPanelWidth = listGrid.columnWidth(2);
		int buttonPanelHeight = listGrid.rowHeight(3);
		// The button panel fills column 2 of row 3. Its top row is rowHeight high, and the open
		// button sits in its top-left cell.
		listPanel.buttonPanel = new ba(buttonPanelWidth, buttonPanelHeight, 4, true);
		listPanel.buttonPanel.setBackground(ColorPalette.lightColor());
		listPanel.buttonPanel.setGrid(new int[] {-1, -1}, new int[] {listPanel.settings.rowHeight(), -1});
		listPanel.openButton = new bL(ViewLabels.openText());
		listPanel.buttonPanel.place(listPanel.openButton, 0, 0, 1, 1);
		listGrid.place(listPanel.buttonPanel, 2, 3, 1, 1);
		
		// The selector spans columns 1 to 4 of the bottom row, so its width is the sum of those
		// four columns.
		listPanel.actionSelector = new bN(listGrid.columnsWidth(1, 4));
		listPanel.actionSelector.license(new LpT7(listPanel));
		listPanel.actionSelector.License(new ConveyorApplySelectionListener(listPanel));
		listGrid.place(listPanel.actionSelector, 1, 4, 4, 1);
		
		// The list card is added before the edit card, so it is shown first.
		cards.add(PanelMode.LIST.name(), listGrid);
		
		// The edit card with the property fields of the selected name and the
		// buttons below them.
		ba editGrid = bD.License();
		editPanel.header = bD.license(editGrid);
		// Content takes the size of column 0, row 1 of the edit grid, which is the cell it is
		// placed in.
		ba content = new ba(editGrid.columnWidth(0), editGrid.rowHeight(1), 0, true);
		// Display mode 5 gives the fields row 250 instead of 175. The -1 row holds the table area
		// and the last row holds the action selector.
		if (de.softwareMajorVersion() == 5) {
			content.setRows(new int[] {250, -1, editPanel.settings.rowHeight()});
		} else {
			content.setRows(new int[] {175, -1, editPanel.settings.rowHeight()});
		}
		
		// Property fields: two label/field column pairs, four rows.
		int fieldsWidth = content.columnWidth(0);
		int fieldsHeight = content.rowHeight(0);
		int fieldsSpacing = 10;
		// Display mode 3 packs the fields tighter, with spacing 2 instead of 10.
		if (de.softwareMajorVersion() == 3) {
			fieldsSpacing = 2;
		}
		ba fields = new ba(fieldsWidth, fieldsHeight, fieldsSpacing, false);
		fields.setBackground(ColorPalette.lightColor());
		int fieldsGap = editPanel.settings.layout().gap();
		if (de.softwareMajorVersion() == 5) {
			// Two groups of label column, field column and gap. The left group uses columns 0 and
			// 1, the right group 3 and 4. Mode 5 widens the label columns from 125 to 150.
			fields.setColumns(new int[] {150, -1, fieldsGap, 150, -1, fieldsGap}, 4);
		} else {
			fields.setColumns(new int[] {125, -1, fieldsGap, 125, -1, fieldsGap}, 4);
		}
		
		JLabel editTitle = new JLabel(ViewLabels.editTitle());
		editTitle.setFont(editPanel.settings.labelFont());
		fields.place(editTitle, 0, 0);
		fields.place(new JLabel(ViewLabels.editSubtitle()), 1, 0);
		
		JLabel typeLabel = new JLabel(ViewLabels.typeLabel());
		typeLabel.setFont(editPanel.settings.labelFont());
		fields.place(typeLabel, 0, 1);
		// typeBox exists only after createTypeBox, so this must precede its placement and its
		// listener.
		editPanel.createTypeBox();
		fields.place(editPanel.typeBox, 1, 1);
		
		JLabel firstChoiceLabel = new JLabel(ViewLabels.firstChoiceLabel());
		firstChoiceLabel.setFont(editPanel.settings.labelFont());
		fields.place(firstChoiceLabel, 0, 2);
		editPanel.firstInputBox = new FixedRowComboBox(editPanel.settings.choices());
		lpt6.fillChannels(editPanel.firstInputBox);
		fields.place(editPanel.firstInputBox, 1, 2);
		
		JLabel secondChoiceLabel = new JLabel(ViewLabels.secondChoiceLabel());
		secondChoiceLabel.setFont(editPanel.settings.labelFont());
		fields.place(secondChoiceLabel, 0, 3);
		editPanel.secondInputBox = new FixedRowComboBox(editPanel.settings.choices());
		lpt6.fillChannels(editPanel.secondInputBox);
		fields.place(editPanel.secondInputBox, 1, 3);
		
		JLabel rightTitle = new JLabel(ViewLabels.rightTitle());
		rightTitle.setFont(editPanel.settings.labelFont());
		fields.place(rightTitle, 3, 0);
		fields.place(new JLabel(ViewLabels.rightSubtitle()), 4, 0);
		
		JLabel valueLabel = new JLabel(ViewLabels.valueLabel());
		valueLabel.setFont(editPanel.settings.labelFont());
		fields.place(valueLabel, 3, 1);
		editPanel.valueField = PanelSwitches.displayField(5);
		fields.place(editPanel.valueField, 4, 1);
		
		content.place(fields, 0, 0, 1, 1);
		
		// Table with its button at the left.
		int tableAreaWidth = content.columnWidth(0);
		int tableAreaHeight = content.rowHeight(1);
		ba tableArea = new ba(tableAreaWidth, tableAreaHeight, 6, false);
		tableArea.setBackground(ColorPalette.lightColor());
		// An 80-wide button column beside the table, three rowHeight rows, then a -1 remainder.
		// The table covers rows 0 to 2 and the button covers rows 1 and 2.
		tableArea.setGrid(new int[] {80, -1},
				new int[] {editPanel.settings.rowHeight(), editPanel.settings.rowHeight(), editPanel.settings.rowHeight(), -1});
		editPanel.table = new PoseGrid(tableArea.columnWidth(1), tableArea.rowsHeight(0, 2), 2, editPanel);
		tableArea.place(editPanel.table, 1, 0, 1, 3);
		editPanel.tableButton = new bh();
		tableArea.place(editPanel.tableButton, 0, 1, 1, 2);
		content.place(tableArea, 0, 1);
		
		editPanel.actionSelector = new bN(content.columnWidth(0));
		editPanel.actionSelector.license(new ConveyorRevertListener(editPanel));
		editPanel.actionSelector.License(new EditPressListener(editPanel));
		content.place(editPanel.actionSelector, 0, 2, 1, 1);
		editGrid.place(content, 0, 1);
		
		// Listeners are attached only after every field is created, so none of these fields is
		// null here.
		editPanel.typeBox.addItemListener(new TypeItemListener(editPanel));
		editPanel.valueField.addMouseListener(new ConveyorValueFieldListener(editPanel));
		editPanel.firstInputBox.addItemListener(new FirstChannelListener(editPanel));
		editPanel.secondInputBox.addItemListener(new ItemSelectionListener(editPanel));
		editPanel.tableButton.addActionListener(new TableButtonListener(editPanel));
		
		cards.add(PanelMode.EDIT.name(), editGrid);
		
		// open button
		listPanel.openButton.addMouseListener(new ListButtonMouseListener(this));
		
		// The open button and the edit selector get listeners bound to the whole view. The edit
		// selector then carries two mouse listeners and two action listeners.
		editPanel.actionSelector.license(new CardSwitchListener(this));
		
		editPanel.actionSelector.License(new ConveyorListReturnListener(this));
	}
}
