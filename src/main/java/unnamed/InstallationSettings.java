/*
 * Passes typed reads and writes for boolean, int, long and String keys straight through to the
 * installation's DataModel; each getter hands the model its caller's default.
 */
package unnamed;

import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.value.ValueFactoryProvider;

/**
 * Settings of the installation node, kept in the installation's data model.
 */
public final class InstallationSettings {
	private final DataModel model;
	final ValueFactoryProvider factory;

	public InstallationSettings(DataModel model, ValueFactoryProvider factory) {
		this.model = model;
		this.factory = factory;
	}

	/**
	 * The overload is chosen by the default's static type, so a literal 0 reads an int key and 0L
	 * reads a long key.
	 */
	public final boolean get(String key, boolean defaultValue) {
		return model.get(key, defaultValue);
	}

	public final int get(String key, int defaultValue) {
		return model.get(key, defaultValue);
	}

	public final long get(String key, long defaultValue) {
		return model.get(key, defaultValue);
	}

	public final String get(String key, String defaultValue) {
		return model.get(key, defaultValue);
	}

	public final void set(String key, boolean value) {
		model.set(key, value);
	}

	public final void set(String key, int value) {
		model.set(key, value);
	}

	public final void set(String key, long value) {
		model.set(key, value);
	}

	public final void set(String key, String value) {
		model.set(key, value);
	}
}
