package unnamed;

// Names of the cards of the tracking view.
public enum PanelMode {
	
	// Card with the property fields of the selected name.
	EDIT,
	
	// Card with the list of names; shown by default.
	LIST
}
