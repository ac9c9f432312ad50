/*
 * Stores the list's current selection as the card's selectedName when the fill button of
 * actionSelector is pressed, so a later openView re-selects that conveyor.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ConveyorApplySelectionListener
  extends MouseAdapter {
  private ConveyorListCard owner;
  
  ConveyorApplySelectionListener(ConveyorListCard owner) {
    this.owner = owner;
  }
  
  public final void mousePressed(MouseEvent event) {
    // While actionSelector is disabled, a press keeps the earlier selection.
    if (!this.owner.actionSelector.isEnabled()) {
      return;
    }
    // A selected value that is not a ConveyorItem throws ClassCastException, and an empty
    // selection stores null.
    this.owner.selectedName = ((ConveyorItem)((StoredItem)this.owner.itemList.license.getSelectedValue()));
  }
}
