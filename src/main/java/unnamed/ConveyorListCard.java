package unnamed;

import javax.swing.JButton;

/**
 * List card state. The widget fields stay null until ConveyorView.buildUI fills them.
 */
public final class ConveyorListCard {
	
	final Theme settings = Ui.theme();
	
	ItemListPanel itemList;
	DualButtonPanel actionSelector;
	
	JButton openButton;
	
	ConveyorItem selectedName = null;

	GridPanel buttonPanel;
	
	// Select the stored name in the list, or the current name when there is
	// none stored, or else the first entry. When there is a stored name, the
	// list panel buttons are enabled.
	public final void openView() {
		// Requires buildUI to have run, because itemList and the panels are dereferenced.
		itemList.license.reload();
		if (this.selectedName == null) {
			if (InstallationRegistry.conveyors.defaultItem() != null)
				itemList.addItem(InstallationRegistry.conveyors.defaultItem());
			else
				itemList.setSelectedIndex(0);
		} else {
			itemList.addItem(selectedName);
		}
		this.selectedName = selectedName;
		// With no stored name, an entry may be selected while the buttons stay disabled.
		setActionsEnabled(this.selectedName != null);
	}

	// Disable the list panel buttons when there is no current name.
	final void setActionsEnabled(boolean enabled) {
		PanelSwitches.setEnabledDeep(buttonPanel, enabled);
		PanelSwitches.setEnabledDeep(actionSelector, enabled);
	}
}
