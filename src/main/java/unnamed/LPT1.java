package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Base selector of the Tune view's axis panel: the selected base name goes to the node.
 */
final class LPT1 implements ItemListener 
{
	private Com9 owner;



	LPT1(Com9 cp)
	{
		owner = cp;
	}



	@Override
	public final void itemStateChanged(final ItemEvent itemEvent)
	{
		if(itemEvent.getStateChange() == ItemEvent.DESELECTED)
			return;
		if(owner.license_4 != null)
			((COm8)owner.license_4.get()).baseName = (String)owner.cardHelper.License.getSelectedItem();
	}
}
