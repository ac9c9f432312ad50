package unnamed;

final class Com4 implements java.awt.event.ItemListener
{
	Com4(COM3 reference)
	{
		this.reference = reference;
	}

	public final void itemStateChanged(java.awt.event.ItemEvent event)
	{
		// Only selection events act; deselecting the previous item is ignored.
		if (event.getStateChange () == java.awt.event.ItemEvent.DESELECTED)
		{
			return;
		}
		((coM3) reference.license_3.get()).import__2();
	}
	private COM3			reference;
}
