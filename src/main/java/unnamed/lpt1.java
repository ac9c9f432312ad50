package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class lpt1
  implements ItemListener
{
  private Com9 owner;
  
  lpt1(Com9 owner)
  {
    this.owner = owner;
  }
  
  public final void itemStateChanged(ItemEvent event)
  {
    // 2 is ItemEvent.DESELECTED. Only selections store the new index.
    if (event.getStateChange() == 2) {
      return;
    }
    ((COm8)this.owner.license_4.get()).selectedIndex = this.owner.unitCombo.getSelectedIndex();
  }
}
