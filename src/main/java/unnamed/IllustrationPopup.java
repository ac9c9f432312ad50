/*
 * Shows a PopupBase whose content area holds one illustration image and whose bottom row holds an
 * OK button that dismisses it. PopupBase's constructor calls createTopPanel and createBottomPanel,
 * so the panel and fillButton fields are set before this constructor body runs; setIllustration
 * later swaps the image inside that top panel.
 */
package unnamed;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JPanel;

public final class IllustrationPopup  extends PopupBase {

	FillButton fillButton;
	private GridPanel panel;
	private ImagePanel illustration;
	
	public IllustrationPopup( String title, JComponent anchorComp, int fullHeight ) {
		
		super(  title,  anchorComp,  300, fullHeight );
       // fillButton is non-null here because createBottomPanel already ran inside the super
       // constructor.
       fillButton.addMouseListener( new PressDismissListener(this) ); 		
	}
       		
	 public JPanel createTopPanel( int width, int height ) {		 
		  panel = new GridPanel(width, height, 0, true);
		  panel.setBackground(Color.WHITE);
		  panel.setEqualColumns(1);
		  return panel;
	}
	
	public JPanel createBottomPanel( int width, int height ) {
		// This local panel shadows the field, which keeps the top panel that setIllustration
		// fills.
		GridPanel panel = new GridPanel(width, height, 0, true);
		panel.setBackground(Color.WHITE);
		panel.setColumnSizes( new int[] { -1, 100}, 1  );		
		fillButton = new FillButton(Lpt3.ok());
		fillButton.fillColor = ColorPalette.darkColor();
		panel.add( fillButton, 1, 0);
		return panel;
	}
	
	 // Replaces the illustration with one from the illustrations resource folder
	 public void setIllustration( String url ) {
		 
		 if (illustration != null )
			 panel.remove(illustration);

		 // Only non-null names get the illustrations folder prefix; null reaches ImagePanel unchanged.
		 if (url != null)
			url = "galneza/nptmimic/ResourceClasses/Illustrations/" + url;		
		illustration = new ImagePanel( panel.getColumnWidth(0), panel.getRowHeight(0), url );
		panel.add(illustration, 0,0);
	 }

}
