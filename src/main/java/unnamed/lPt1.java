package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Speed switch of the Tune view: keeps the node's checked flag equal to the switch.
 */
final class lPt1 implements ItemListener 
{
	private Com9 owner;



	lPt1(Com9 cp)
	{
		owner = cp;
	}



	@Override
	public final void itemStateChanged(final ItemEvent itemEvent)
	{
		if(owner.license_4 != null)
			((COm8)owner.license_4.get()).checked = itemEvent.getStateChange() == ItemEvent.SELECTED;
	}
}
