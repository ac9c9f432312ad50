/*
 * Copies the unit combo's index into the node's selectedIndex on each selection; TuneRunner then
 * keeps only the position for 1 and only the orientation for 2.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class TuneUnitListener
  implements ItemListener
{
  private TuneNodeView owner;
  
  TuneUnitListener(TuneNodeView owner)
  {
    this.owner = owner;
  }
  
  public final void itemStateChanged(ItemEvent event)
  {
    // 2 is ItemEvent.DESELECTED. Only selections store the new index.
    if (event.getStateChange() == 2) {
      return;
    }
    ((TuneNodeContribution)this.owner.nodeProvider.get()).selectedIndex = this.owner.unitCombo.getSelectedIndex();
  }
}
