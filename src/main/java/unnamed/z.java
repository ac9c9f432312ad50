package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

/**
 * Keyboard callback for the force-torque address: shows the new address, then whether a device
 * answers there.
 */
final class z extends KeyboardInputCallback {
	private final x owner;

	z(x owner) {
		this.owner = owner;
	}

	@Override
	public final void onOk(Object value) {
		final String endpoint = (String) value;
		owner.license.license(endpoint);
		owner.license.void__2(new DeviceTracker().findDevice(endpoint));
	}
}
