package unnamed;

import java.awt.event.MouseAdapter;

/**
 * Panel with an outline button and a fill button aligned to the right.
 */
public final class bN extends ba {
	
	private bM fillButton;
	private bL outlineButton;
	
	public bN( int width ) {
		
		super(width, de.style().rowHeight(), 4, true);
		
		outlineButton = new bL( Lpt3.cancel() );
		fillButton = new bM( Lpt3.save() );
		
		// Outline in the same color as the default fill.
		this.fillButton.borderColor =  DisplayStyle.accentColor();
		
		this.setBackground(ColorPalette.lightColor());
		
        // Column 0 stays empty, pushing both buttons into columns 1 and 2 at the right.
        this.license( new int[] { -1,  120, 90 },  1 );		
		this.license(outlineButton, 1, 0);
		this.license(fillButton, 2, 0);

		
	}
	
	/**
	 * Mouse listeners, not action listeners: they react to mouse events only, also on a disabled
	 * button.
	 */
	public void license( MouseAdapter listener ) {
		outlineButton.addMouseListener(listener);
	}
	
	public void License( MouseAdapter listener ) {
		fillButton.addMouseListener(listener);
	}
	
}
