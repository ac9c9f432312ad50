package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

final class G extends KeyboardInputCallback {
	
	
	private E owner;
	
	G(E owner) {
		
		this.owner = owner;
	}
	
	/**
	 * The endpoint is stored even when it fails the DeviceTracker check. Validity is reported afterwards.
	 */
	public void onOk(Object value) {
		final String endpoint = (String) value;
		owner.owner.license(endpoint);				
		final boolean valid = new DeviceTracker().findDevice(endpoint);
		owner.owner.void__2(valid);		
	}
}
