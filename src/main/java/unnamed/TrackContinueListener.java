package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TrackContinueListener extends MouseAdapter 
{
	private TrackNodeView owner;



	TrackContinueListener(TrackNodeView cp)
	{
		owner = cp;
	}



	/**
	 * Any click only sets continueRequested on the owner's TrackNodeContribution. Nothing else changes.
	 */
	@Override
	public final void mouseClicked(final MouseEvent mouseEvent)
	{
		((TrackNodeContribution)owner.provider.get()).continueRequested = true;
	}

}
