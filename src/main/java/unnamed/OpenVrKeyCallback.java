package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

final class OpenVrKeyCallback extends KeyboardInputCallback {
	
	
	private OpenVrContribution owner;
	
	OpenVrKeyCallback(OpenVrContribution owner) {
		
		this.owner = owner;
	}
	
	/**
	 * The endpoint is stored even when it fails the DeviceTracker check. Validity is reported afterwards.
	 */
	public void onOk(Object value) {
		final String endpoint = (String) value;
		owner.view.setKeyText(endpoint);				
		final boolean valid = new DeviceTracker().findDevice(endpoint);
		owner.view.showConnected(valid);		
	}
}
