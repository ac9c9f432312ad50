package unnamed;

import javax.swing.JButton;

/**
 * List card state. The widget fields stay null until TrackingView.buildUI fills them.
 */
public final class TrackingListPanel {
	
	final Settings settings = Config.settings();
	
	ItemList itemList;
	ActionSelector actionSelector2;
	
	JButton openButton;
	
	TrackingName selectedName = null;

	GridPanel buttonPanel;
	
	// Select the stored name in the list, or the current name when there is
	// none stored, or else the first entry. When there is a stored name, the
	// list panel buttons are enabled.
	public final void openView() {
		// Requires buildUI to have run, because itemList and the panels are dereferenced.
		itemList.model.refresh();
		if (this.selectedName == null) {
			if (TrackingState.current.selectedName() != null)
				itemList.select(TrackingState.current.selectedName());
			else
				itemList.setSelectedIndex(0);
		} else {
			itemList.select(selectedName);
		}
		this.selectedName = selectedName;
		// With no stored name, an entry may be selected while the buttons stay disabled.
		setActionsEnabled(this.selectedName != null);
	}

	// Disable the list panel buttons when there is no current name.
	final void setActionsEnabled(boolean enabled) {
		Widgets.setEnabled(buttonPanel, enabled);
		Widgets.setEnabled(actionSelector2, enabled);
	}
}
