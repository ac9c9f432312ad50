// Stand-in for the pendant (host): the data model it hands to each node, kept in memory.
package standin.host;

import com.ur.urcap.api.domain.data.DataModel;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** A get finds a value only when it was set with the same type; else it gives the default. */
public class HostDataModel implements DataModel {
	private final Map<String, Object> values = new TreeMap<>();

	private <T> T get(String key, Class<T> type, T defaultValue) {
		Object value = values.get(key);
		return type.isInstance(value) ? type.cast(value) : defaultValue;
	}

	/** A null value removes the key. */
	private void put(String key, Object value) {
		if (value == null)
			values.remove(key);
		else
			values.put(key, value);
	}

	public boolean get(String key, boolean defaultValue) { return get(key, Boolean.class, defaultValue); }

	public int get(String key, int defaultValue) { return get(key, Integer.class, defaultValue); }

	public long get(String key, long defaultValue) { return get(key, Long.class, defaultValue); }

	public String get(String key, String defaultValue) { return get(key, String.class, defaultValue); }

	public void set(String key, boolean value) { put(key, value); }

	public void set(String key, int value) { put(key, value); }

	public void set(String key, long value) { put(key, value); }

	public void set(String key, String value) { put(key, value); }

	public Set<String> keys() { return values.keySet(); }
}
