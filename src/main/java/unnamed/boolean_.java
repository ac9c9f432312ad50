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
public abstract class boolean_ {
	private final gi settings;

	protected boolean_(File file) {
		gi defaults = license(file);
		gi config;
		try {
			config = new gi(FileUtils.readFileToString(file, StandardCharsets.UTF_8));
		} catch (IOException | JSONException e) {
			config = new gi();
		}
		boolean changed = false;
		for (String key : defaults.keySet()) {
			if (!config.has(key)) {
				config.put(key, defaults.get(key));
				changed = true;
			}
		}
		if (!license(config)) {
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
	protected abstract gi license(File file);

	/** Tells whether the settings can be used. */
	protected abstract boolean license(gi config);

	public final gi license() {
		return settings;
	}

	/** Makes the directory (and its parents) if it does not exist. */
	protected final void license_2(File directory) {
		directory.mkdirs();
	}
}
