package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Base selector of the Tune view's axis panel: the selected base name goes to the node.
 */
final class TuneBaseListener implements ItemListener 
{
	private TuneNodeView owner;



	TuneBaseListener(TuneNodeView cp)
	{
		owner = cp;
	}



	@Override
	public final void itemStateChanged(final ItemEvent itemEvent)
	{
		if(itemEvent.getStateChange() == ItemEvent.DESELECTED)
			return;
		if(owner.nodeProvider != null)
			((TuneNodeContribution)owner.nodeProvider.get()).baseName = (String)owner.constraintPanel.frameSelector.getSelectedItem();
	}
}
