package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class coM9 implements ItemListener 
{
	private Com9 owner;



	coM9(Com9 cp)
	{
		owner = cp;
	}



	@Override
	public final void itemStateChanged(final ItemEvent itemEvent)
	{
		// Ignoring deselection handles each change once, for the newly selected item.
		if(itemEvent.getStateChange() == ItemEvent.DESELECTED)
			return;

		final String selectedTrajectory = (String)owner.stepCombo.getSelectedItem();

		// With no owner reference, the selection is not forwarded.
		if(owner.license_4 != null)
			((COm8)owner.license_4.get()).daemon(selectedTrajectory);
	}

}
