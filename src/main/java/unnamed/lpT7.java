package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class lpT7
  extends MouseAdapter {
  private lPt7 owner;
  
  lpT7(lPt7 owner) {
    this.owner = owner;
  }
  
  public final void mousePressed(MouseEvent event) {
    // While actionSelector is disabled, a press keeps the earlier selection.
    if (!this.owner.license_3.isEnabled()) {
      return;
    }
    this.owner.selectedName = ((ConveyorItem)((StoredItem)this.owner.itemList.license.getSelectedValue()));
  }
}
