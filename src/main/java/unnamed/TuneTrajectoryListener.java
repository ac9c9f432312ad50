/*
 * Passes the trajectory name selected in the view's step combo box to the node's daemon method,
 * once per selection.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class TuneTrajectoryListener implements ItemListener 
{
	private TuneNodeView owner;



	TuneTrajectoryListener(TuneNodeView cp)
	{
		owner = cp;
	}



	@Override
	public final void itemStateChanged(final ItemEvent itemEvent)
	{
		// Skips the deselect event a combo box fires alongside each new selection.
		if(itemEvent.getStateChange() == ItemEvent.DESELECTED)
			return;

		final String selectedTrajectory = (String)owner.stepCombo.getSelectedItem();

		if(owner.nodeProvider != null)
			((TuneNodeContribution)owner.nodeProvider.get()).daemon(selectedTrajectory);
	}

}
