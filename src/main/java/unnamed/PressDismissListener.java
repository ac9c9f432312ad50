package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Disposes the illustration popup on press and clears its OK button's pressed flag, since
 * FillButton paints swapped colors while pressed.
 */
final class PressDismissListener extends MouseAdapter {

	  private IllustrationPopup owner;
	  PressDismissListener(IllustrationPopup owner) { this.owner = owner; }
	  public final void mousePressed(MouseEvent e)
	  {
		  owner.dialog.dispose();
		  owner.fillButton.getModel().setPressed(false);
	  }
	  
}
