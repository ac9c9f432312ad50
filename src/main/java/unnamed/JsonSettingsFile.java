package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.json.JSONException;

/**
 * Settings kept in a JSON file, read once at construction. Keys missing from the file get their
 * defaults and are written back; settings that isUsable rejects are replaced by the defaults.
 */
public abstract class JsonSettingsFile {
	private final JsonSettings settings;

	protected JsonSettingsFile(File file) {
		JsonSettings defaults = defaults(file);
		JsonSettings config;
		try {
			config = new JsonSettings(FileUtils.readFileToString(file, StandardCharsets.UTF_8));
		} catch (IOException | JSONException e) {
			config = new JsonSettings();
		}
		boolean changed = false;
		for (String key : defaults.keySet()) {
			if (!config.has(key)) {
				config.put(key, defaults.get(key));
				changed = true;
			}
		}
		if (!isUsable(config)) {
			config = defaults;
			changed = true;
		}
		if (changed) {
			try {
				FileUtils.writeStringToFile(file, config.toString(2), StandardCharsets.UTF_8);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		settings = config;
	}

	/** Builds the default settings for the given file. */
	protected abstract JsonSettings defaults(File file);

	/** Tells whether the settings can be used. */
	protected abstract boolean isUsable(JsonSettings config);

	public final JsonSettings settings() {
		return settings;
	}

	/** Makes the directory (and its parents) if it does not exist. */
	protected final void makeDirectory(File directory) {
		directory.mkdirs();
	}
}
