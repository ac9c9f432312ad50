package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TeachContinueListener extends MouseAdapter 
{
	private TeachNodeView owner;



	TeachContinueListener(TeachNodeView cp)
	{
		owner = cp;
	}



	/**
	 * Any click only sets continueRequested on the owner's TeachNodeContribution. Nothing else changes.
	 */
	@Override
	public final void mouseClicked(final MouseEvent mouseEvent)
	{
		((TeachNodeContribution)owner.contributionProvider.get()).continueRequested = true;
	}

}
