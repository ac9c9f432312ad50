package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

/**
 * Keyboard callback for the Track node's threshold: stores it and shows it on the view.
 */
final class TrackThresholdCallback extends KeyboardInputCallback 
{
	private TrackNodeContribution owner;



	TrackThresholdCallback(TrackNodeContribution co)
	{
		owner = co;
	}



	public final void onOk(Object value)
	{
		owner.threshold = (Double)value;
		owner.programView.valid(owner.threshold);
	}
}
