/*
 * Builds a one-row bar holding a cancel OutlineButton and a save FillButton; callers attach
 * behaviour through the two add-listener methods, which register mouse adapters on the matching
 * button.
 */
package unnamed;

import java.awt.event.MouseAdapter;

/**
 * Panel with an outline button and a fill button aligned to the right.
 */
public final class DualButtonPanel extends GridPanel {
	
	private FillButton fillButton;
	private OutlineButton outlineButton;
	
	public DualButtonPanel( int width ) {
		
		super(width, de.style().rowHeight(), 4, true);
		
		outlineButton = new OutlineButton( Lpt3.cancel() );
		fillButton = new FillButton( Lpt3.save() );
		
		// The save button's outline takes the accent color, so it matches the button's accent
		// interior.
		this.fillButton.borderColor =  DisplayStyle.accentColor();
		
		this.setBackground(ColorPalette.lightColor());
		
        this.setColumnSizes( new int[] { -1,  120, 90 },  1 );		
		this.add(outlineButton, 1, 0);
		this.add(fillButton, 2, 0);

		
	}
	
	public void addOutlineButtonListener( MouseAdapter listener ) {
		outlineButton.addMouseListener(listener);
	}
	
	public void addFillButtonListener( MouseAdapter listener ) {
		fillButton.addMouseListener(listener);
	}
	
}
