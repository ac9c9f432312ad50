package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class coM7 extends MouseAdapter 
{
	private TrackNodeView owner;



	coM7(TrackNodeView cp)
	{
		owner = cp;
	}



	/**
	 * Any click only sets try__2 on the owner's TrackNodeContribution. Nothing else changes.
	 */
	@Override
	public final void mouseClicked(final MouseEvent mouseEvent)
	{
		((TrackNodeContribution)owner.provider.get()).try__2 = true;
	}

}
