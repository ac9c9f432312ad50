/*
 * Keyboard callback that stores the entered number as the tune node's threshold and passes it to
 * the view's Valid method.
 */
package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

final class TuneThresholdCallback extends KeyboardInputCallback 
{
	private TuneNodeContribution owner;



	TuneThresholdCallback(TuneNodeContribution co)
	{
		owner = co;
	}



	public final void onOk(Object value)
	{
		final Double d = (Double)value;
		final TuneThresholdCallback m = this;
		m.owner.threshold = d;
		m.owner.view.Valid(m.owner.threshold);
	}

}
