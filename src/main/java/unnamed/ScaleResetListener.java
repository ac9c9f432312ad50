package unnamed;

final class ScaleResetListener implements java.awt.event.ActionListener
{
	ScaleResetListener(cOM5 owner)
	{
		this.owner = owner;
	}

	public final void actionPerformed(java.awt.event.ActionEvent e)
	{
		// Set before Valid(2) runs, so that call sees the reset value.
		owner.long__2 = 1.0d;
		owner.Valid(2);
	}

	private cOM5	owner;
}
