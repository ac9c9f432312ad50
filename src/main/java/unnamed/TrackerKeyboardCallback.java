package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

/**
 * Keyboard callback that updates the tracker address and checks whether a device can be reached.
 */
final class TrackerKeyboardCallback extends KeyboardInputCallback {
	/**
	 * Installation containing runtime fields and installation UI.
	 */
	private PoseTrackerContribution	contribution;

	/**
	 * Instantiate new installation.
	 *
	 * @param contribution Program containing the installation data here.
	 */
	TrackerKeyboardCallback(final PoseTrackerContribution contribution) {
		this.contribution = contribution;
	}

	@Override
	public final void onOk(final Object value) {
		// The keyboard input is expected to be a String address.
		final String result = (String) value;

		//  Update endpoint display to new address
		this.contribution.view.setAddress(result);
		//  Check if the host can be reached and is configured correctly
		final boolean reachable = new DeviceTracker().findDevice(result);

		//  Show whether the host was reached
		this.contribution.view.showConnected(reachable);
	}
}
