package unnamed;

import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;

/**
 * Statics shared by the whole plug-in: the API providers and settings of the installation node,
 * the display style, the locale and the software version, and small helpers used across parts.
 */
public final class de {
	// ---- API providers, settings, style, locale, version (UI layer)
	public static InstallationAPIProvider license_3;
	public static ViewAPIProvider license_4;
	public static nUL license_2;
	public static cA license_5;

	public static cA license_5() {
		return license_5;
	}

	// ---- dialogs and lists (UI layer)

	// ---- robot controller: RTDE field reads

	// ---- trackers and maths

	// ---- licence: SHA-512 crypt

	private de() { }
}
