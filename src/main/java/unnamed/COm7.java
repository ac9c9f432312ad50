package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Align button of the Track view: the node's aligning flag is set while the button is held.
 */
final class COm7 extends MouseAdapter 
{
	private Com7 owner;



	COm7(Com7 cp)
	{
		owner = cp;
	}



	@Override
	public final void mousePressed(final MouseEvent mouseEvent)
	{
		if(owner.License_2.isEnabled())
			((CoM6)owner.provider.get()).goto__2 = true;
	}



	@Override
	public final void mouseReleased(final MouseEvent mouseEvent)
	{
		((CoM6)owner.provider.get()).goto__2 = false;
	}
}
