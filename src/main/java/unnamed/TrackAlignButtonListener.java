package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Align button of the Track view: the node's aligning flag is set while the button is held.
 */
final class TrackAlignButtonListener extends MouseAdapter 
{
	private TrackNodeView owner;



	TrackAlignButtonListener(TrackNodeView cp)
	{
		owner = cp;
	}



	@Override
	public final void mousePressed(final MouseEvent mouseEvent)
	{
		if(owner.alignButton.isEnabled())
			((TrackNodeContribution)owner.provider.get()).aligning = true;
	}



	@Override
	public final void mouseReleased(final MouseEvent mouseEvent)
	{
		((TrackNodeContribution)owner.provider.get()).aligning = false;
	}
}
