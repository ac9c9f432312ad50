package unnamed;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JPanel;

public final class bQ  extends bS {

	/**
	 * No initializer here, so values assigned while PopupBase's constructor calls the create
	 * methods are kept.
	 */
	bM fillButton;
	private ba panel;
	private bz illustration;
	
	
	public bQ( String title, JComponent anchorComp, int fullHeight ) {
		
		super(  title,  anchorComp,  300, fullHeight );
       // fillButton already exists: createBottomPanel ran inside the super constructor.
       fillButton.addMouseListener( new PressDismissListener(this) ); 		
	}
       		
   

	

	 public JPanel createTopPanel( int width, int height ) {		 
		  panel = new ba(width, height, 0, true);
		  panel.setBackground(Color.WHITE);
		  panel.goto__2(1);
		  return panel;
	}
	
	public JPanel createBottomPanel( int width, int height ) {
		ba panel = new ba(width, height, 0, true);
		panel.setBackground(Color.WHITE);
		panel.license( new int[] { -1, 100}, 1  );		
		fillButton = new bM(Lpt3.ok());
		fillButton.valid = ColorPalette.darkColor();
		panel.license( fillButton, 1, 0);
		return panel;
	}
	
	 // Replaces the illustration with one from the illustrations resource folder
	 public void setIllustration( String url ) {
		 
		 // The previous illustration is removed first so the cell holds only one.
		 if (illustration != null )
			 panel.remove(illustration);

		 // Only non-null names get the illustrations folder prefix; null reaches bz unchanged.
		 if (url != null)
			url = "galneza/nptmimic/ResourceClasses/Illustrations/" + url;		
		illustration = new bz( panel.license(0), panel.License(0), url );
		panel.license(illustration, 0,0);
	 }

	 public void if__2( String url ) { setIllustration(url); }
	
}
