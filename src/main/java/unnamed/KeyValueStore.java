/*
 * Wraps a JSONObject with typed reads and writes. Each read turns org.json's JSONException into
 * StoreException, so callers catch one exception type for a missing key or a value of another
 * type.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Named values kept as a JSON object. A missing or mistyped value is read as a StoreException.
 */
public final class KeyValueStore extends JSONObject {

	public KeyValueStore() {
	}

	public KeyValueStore(JSONObject source) {
		// Filled from source.toMap(), a plain Map of the source's entries.
		super(source.toMap());
	}

	public int readInt(String key) {
		try {
			return getInt(key);
		} catch (JSONException e) {
			throw new StoreException(e);
		}
	}

	public long readLong(String key) {
		try {
			return getLong(key);
		} catch (JSONException e) {
			throw new StoreException(e);
		}
	}

	public double readDouble(String key) {
		try {
			return getDouble(key);
		} catch (JSONException e) {
			throw new StoreException(e);
		}
	}

	public String readString(String key) {
		try {
			return getString(key);
		} catch (JSONException e) {
			throw new StoreException(e);
		}
	}

	/**
	 * Each write replaces any value already stored under the key.
	 */
	public void writeInt(String key, int value) {
		put(key, value);
	}

	public void writeLong(String key, long value) {
		put(key, value);
	}

	public void writeDouble(String key, double value) {
		put(key, value);
	}

	public void writeString(String key, String value) {
		put(key, value);
	}
}
