package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

/**
 * Keyboard callback for the force-torque address: shows the new address, then whether a device
 * answers there.
 */
final class ForceTorqueAddressCallback extends KeyboardInputCallback {
	private final ForceTorqueContribution owner;

	ForceTorqueAddressCallback(ForceTorqueContribution owner) {
		this.owner = owner;
	}

	@Override
	public final void onOk(Object value) {
		final String endpoint = (String) value;
		owner.view.setAddress(endpoint);
		owner.view.setAddressReachable(new DeviceTracker().findDevice(endpoint));
	}
}
