package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Speed switch of the Tune view: keeps the node's checked flag equal to the switch.
 */
final class TuneSpeedSwitchListener implements ItemListener 
{
	private TuneNodeView owner;



	TuneSpeedSwitchListener(TuneNodeView cp)
	{
		owner = cp;
	}



	@Override
	public final void itemStateChanged(final ItemEvent itemEvent)
	{
		if(owner.nodeProvider != null)
			((TuneNodeContribution)owner.nodeProvider.get()).checked = itemEvent.getStateChange() == ItemEvent.SELECTED;
	}
}
