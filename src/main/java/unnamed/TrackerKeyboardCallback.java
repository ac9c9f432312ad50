package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

/**
 * Keyboard callback that updates the tracker address and checks whether a device can be reached.
 */
final class TrackerKeyboardCallback extends KeyboardInputCallback {
	/**
	 * Installation containing runtime fields and installation UI.
	 */
	private s	license;

	/**
	 * Instantiate new installation.
	 *
	 * @param license Program containing the installation data here.
	 */
	TrackerKeyboardCallback(final s license) {
		this.license = license;
	}

	@Override
	public final void onOk(final Object objec) {
		// The keyboard input is expected to be a String address.
		final String result = (String) objec;

		//  Update endpoint display to new address
		this.license.license.license(result);
		//  Check if the host can be reached and is configured correctly
		final boolean reachable = new try_().license(result);

		//  Show whether the host was reached
		this.license.license.void__2(reachable);
	}
}
