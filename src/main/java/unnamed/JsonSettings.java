package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings held as a JSON object. The getters throw SettingMissingException for a missing key or another type.
 */
public final class JsonSettings extends JSONObject {
	public JsonSettings() { }

	JsonSettings(String text) {
		super(text);
	}

	public final void set(String key, Object value) {
		put(key, value);
	}

	public final String getRequiredString(String key) {
		try {
			return getString(key);
		} catch (JSONException e) {
			throw new SettingMissingException(e);
		}
	}

	public final int getRequiredInt(String key) {
		try {
			return getInt(key);
		} catch (JSONException e) {
			throw new SettingMissingException(e);
		}
	}
}
