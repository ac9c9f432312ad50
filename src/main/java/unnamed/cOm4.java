package unnamed;

/**
 * Teach radio button of the Play view: switches the node to TEACH.
 */
final class cOm4 implements java.awt.event.ItemListener
{
	cOm4(COM3 reference)
	{
		this.reference = reference;
	}
	public final void itemStateChanged(java.awt.event.ItemEvent event)
	{
		if (event.getStateChange () == java.awt.event.ItemEvent.DESELECTED)
		{
			return;
		}
		((coM3) reference.license_3.get()).native__2();
	}
	private COM3			reference;
}
