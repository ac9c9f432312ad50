package unnamed;

import org.json.JSONException;

/**
 * A value of a KeyValueStore that is missing or of another type.
 */
public final class StoreException extends JSONException {

	public StoreException(Throwable cause) {
		super(cause);
	}
}
