package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

final class G extends KeyboardInputCallback {
	
	
	private E owner;
	
	G(E owner) {
		
		this.owner = owner;
	}
	
	/**
	 * The endpoint is stored even when it fails the try_ check. Validity is reported afterwards.
	 */
	public void onOk(Object value) {
		final String endpoint = (String) value;
		owner.owner.license(endpoint);				
		final boolean valid = new try_().license(endpoint);
		owner.owner.void__2(valid);		
	}
}
