package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class coM7 extends MouseAdapter 
{
	private Com7 owner;



	coM7(Com7 cp)
	{
		owner = cp;
	}



	/**
	 * Any click only sets try__2 on the owner's CoM6. Nothing else changes.
	 */
	@Override
	public final void mouseClicked(final MouseEvent mouseEvent)
	{
		((CoM6)owner.provider.get()).try__2 = true;
	}

}
