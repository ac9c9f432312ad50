package unnamed;

import javax.swing.JButton;

/**
 * List card state. The widget fields stay null until lPT7.buildUI fills them.
 */
public final class lPt7 {
	
	final Theme settings = Ui.theme();
	
	bU itemList;
	bN license_3;
	
	JButton openButton;
	
	ConveyorItem selectedName = null;

	ba buttonPanel;
	
	// Select the stored name in the list, or the current name when there is
	// none stored, or else the first entry. When there is a stored name, the
	// list panel buttons are enabled.
	public final void openView() {
		// Requires buildUI to have run, because itemList and the panels are dereferenced.
		itemList.license.aUx();
		if (this.selectedName == null) {
			if (coN.Daemon.defaultItem() != null)
				itemList.Valid(coN.Daemon.defaultItem());
			else
				itemList.setSelectedIndex(0);
		} else {
			itemList.Valid(selectedName);
		}
		this.selectedName = selectedName;
		// With no stored name, an entry may be selected while the buttons stay disabled.
		setActionsEnabled(this.selectedName != null);
	}

	// Disable the list panel buttons when there is no current name.
	final void setActionsEnabled(boolean enabled) {
		bw.license(buttonPanel, enabled);
		bw.license(license_3, enabled);
	}
}
