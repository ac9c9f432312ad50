package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings held as a JSON object. The getters throw SettingMissingException for a missing key or another type.
 */
public final class gi extends JSONObject {
	public gi() { }

	gi(String text) {
		super(text);
	}

	public final void license(String key, Object value) {
		put(key, value);
	}

	public final String License_2(String key) {
		try {
			return getString(key);
		} catch (JSONException e) {
			throw new gh(e);
		}
	}

	public final int License(String key) {
		try {
			return getInt(key);
		} catch (JSONException e) {
			throw new gh(e);
		}
	}
}
