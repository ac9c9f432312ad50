package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

/**
 * Keyboard callback for the Track node's threshold: stores it and shows it on the view.
 */
final class cOM6 extends KeyboardInputCallback 
{
	private CoM6 owner;



	cOM6(CoM6 co)
	{
		owner = co;
	}



	public final void onOk(Object value)
	{
		owner.this__2 = (Double)value;
		owner.license_9.valid(owner.this__2);
	}
}
