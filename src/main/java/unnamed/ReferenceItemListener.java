package unnamed;

final class ReferenceItemListener implements java.awt.event.ItemListener
{
	ReferenceItemListener(COM3 reference)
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
