package unnamed;

final class ScaleResetListener implements java.awt.event.ActionListener
{
	ScaleResetListener(Timeline owner)
	{
		this.owner = owner;
	}

	public final void actionPerformed(java.awt.event.ActionEvent e)
	{
		// Set before showSpeed(2) runs, so that call sees the reset value.
		owner.speedFactor = 1.0d;
		owner.showSpeed(2);
	}

	private Timeline	owner;
}
