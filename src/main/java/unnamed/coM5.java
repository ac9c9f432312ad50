package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class coM5 extends MouseAdapter 
{
	private TeachNodeView owner;



	coM5(TeachNodeView cp)
	{
		owner = cp;
	}



	/**
	 * Any click only sets try__2 on the owner's TeachNodeContribution. Nothing else changes.
	 */
	@Override
	public final void mouseClicked(final MouseEvent mouseEvent)
	{
		((TeachNodeContribution)owner.contributionProvider.get()).try__2 = true;
	}

}
