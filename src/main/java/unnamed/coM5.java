package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class coM5 extends MouseAdapter 
{
	private cOm5 owner;



	coM5(cOm5 cp)
	{
		owner = cp;
	}



	/**
	 * Any click only sets try__2 on the owner's COM4. Nothing else changes.
	 */
	@Override
	public final void mouseClicked(final MouseEvent mouseEvent)
	{
		((COM4)owner.contributionProvider.get()).try__2 = true;
	}

}
