package unnamed;

/**
 * Teach radio button of the Play view: switches the node to TEACH.
 */
final class PlayTeachModeListener implements java.awt.event.ItemListener
{
	PlayTeachModeListener(PlayNodeView reference)
	{
		this.reference = reference;
	}
	public final void itemStateChanged(java.awt.event.ItemEvent event)
	{
		if (event.getStateChange () == java.awt.event.ItemEvent.DESELECTED)
		{
			return;
		}
		((PlayNodeContribution) reference.nodeProvider.get()).switchToTeach();
	}
	private PlayNodeView			reference;
}
