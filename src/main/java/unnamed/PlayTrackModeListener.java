/*
 * Switches the play node to TRACK when the Track button becomes selected; the DESELECTED event
 * fired when Teach is chosen is ignored.
 */
package unnamed;

final class PlayTrackModeListener implements java.awt.event.ItemListener
{
	PlayTrackModeListener(PlayNodeView reference)
	{
		this.reference = reference;
	}

	public final void itemStateChanged(java.awt.event.ItemEvent event)
	{
		if (event.getStateChange () == java.awt.event.ItemEvent.DESELECTED)
		{
			return;
		}
		((PlayNodeContribution) reference.nodeProvider.get()).switchToTrack();
	}
	private PlayNodeView			reference;
}
