package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

final class coM8 extends KeyboardInputCallback 
{
	private COm8 owner;



	coM8(COm8 co)
	{
		owner = co;
	}



	public final void onOk(Object value)
	{
		// The value must be a Double. It is stored before being passed on.
		final Double d = (Double)value;
		final coM8 m = this;
		m.owner.threshold = d;
		m.owner.view.Valid(m.owner.threshold);
	}

}
