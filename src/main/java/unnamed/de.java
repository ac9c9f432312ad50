package unnamed;

import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;

/**
 * Statics shared by the whole plug-in: the API providers and settings of the installation node,
 * the display style, the locale and the software version, and small helpers used across parts.
 */
public final class de {
	// ---- API providers, settings, style, locale, version (UI layer)
	public static InstallationAPIProvider installationApiProvider;
	public static ViewAPIProvider viewApiProvider;
	public static InstallationSettings installationData;
	public static DisplayStyle style;

	public static DisplayStyle style() {
		return style;
	}

	/** The locale of every text class; Z.setLocale(Locale) sets it, and it stays null before. */
	public static java.util.Locale locale;

	public static java.util.Locale locale() {
		return locale;
	}

	/** The pendant's software major version, 3 or 5, from whichever provider is set. */
	public static int softwareMajorVersion() {
		return (viewApiProvider != null ? viewApiProvider.getSystemAPI() : installationApiProvider.getSystemAPI()).getSoftwareVersion()
				.getMajorVersion();
	}

	public static com.ur.urcap.api.domain.UserInterfaceAPI userInterfaceApi() {
		return viewApiProvider != null ? viewApiProvider.getUserInterfaceAPI() : installationApiProvider.getUserInterfaceAPI();
	}

	public static com.ur.urcap.api.domain.InstallationAPI installationApi() {
		return installationApiProvider.getInstallationAPI();
	}

	// ---- dialogs and lists (UI layer)

	/** Asks the user to confirm; true for Yes. */
	public static boolean confirm(String message, String title) {
		return javax.swing.JOptionPane.showConfirmDialog(null, message, title,
				javax.swing.JOptionPane.YES_NO_OPTION) == javax.swing.JOptionPane.YES_OPTION;
	}

	/** The display names of the installation's TCPs. */
	public static String[] tcpNames() {
		java.util.List<String> names = new java.util.ArrayList<>();
		for (com.ur.urcap.api.domain.tcp.TCP tcp : installationApi().getTCPModel().getTCPs()) {
			names.add(tcp.getDisplayName());
		}
		return names.toArray(new String[0]);
	}

	// ---- installation
	/** The first JPanel holding panel, or null while panel is not placed yet. */
	public static javax.swing.JPanel enclosingPanel(javax.swing.JPanel panel) {
		return (javax.swing.JPanel) javax.swing.SwingUtilities.getAncestorOfClass(javax.swing.JPanel.class, panel);
	}

	// ---- robot controller: RTDE field reads
	// Big-endian, from one data package; a short package reads as 0 (false) for what is missing.

	/** INT32 or UINT32 */
	public static int readInt(java.io.DataInputStream in) {
		try { return in.readInt(); } catch (java.io.IOException e) { return 0; }
	}

	/** UINT64 */
	public static long readLong(java.io.DataInputStream in) {
		try { return in.readLong(); } catch (java.io.IOException e) { return 0L; }
	}

	/** DOUBLE */
	public static double readDouble(java.io.DataInputStream in) {
		try { return in.readDouble(); } catch (java.io.IOException e) { return 0.0; }
	}

	/** BOOL */
	public static boolean readBoolean(java.io.DataInputStream in) {
		try { return in.readBoolean(); } catch (java.io.IOException e) { return false; }
	}

	/** VECTOR6D */
	public static void readVector6d(java.io.DataInputStream in, double[] values) {
		for (int i = 0; i < 6; i++) { values[i] = readDouble(in); }
	}

	/** VECTOR3D */
	public static void readVector3d(java.io.DataInputStream in, double[] values) {
		for (int i = 0; i < 3; i++) { values[i] = readDouble(in); }
	}

	// ---- trackers and maths
	/** A tracker command: its id and value (see TrackerConnection) */
	public int command, value;

	public de(int command, int value) {
		this.command = command;
		this.value = value;
	}

	/** True when a and b differ by at most tolerance */
	public static boolean equalsWithin(double a, double b, double tolerance) {
		return org.apache.commons.math3.util.Precision.equals(a, b, tolerance);
	}

	/** Throws NullArgumentException when o is null */
	public static void checkNotNull(Object o) {
		org.apache.commons.math3.util.MathUtils.checkNotNull(o);
	}

	/** The arguments with nested arrays flattened */
	public static Object[] flatten(Object[] arguments) {
		return org.apache.commons.math3.exception.util.ArgUtils.flatten(arguments);
	}

	// ---- data: stored trajectories and poses
	/** Deletes the stored trajectories of a kind, with their corrections */
	public static void deleteTrajectories(String[] names, TrajectoryKind kind) {
		for (String name : names) {
			TrajectoryStore.delete(name, kind);
		}
	}

	/** between = from moved the fraction of the way to to, in position and orientation */
	public static void interpolate(PoseTransform from, PoseTransform to, PoseTransform between, double fraction) {
		final PoseTransform step = new PoseTransform();
		PoseTransform.offsetBetween(from, to, step);
		step.orientation.scaleAngle(fraction);
		step.position.scale(fraction);
		PoseTransform.addOffset(from, step, between);
	}

	// ---- licence: SHA-512 crypt
	/** SHA-512 crypt of key with salt ("$6$..."), as crypt(3) gives it */
	public static String sha512Crypt(String key, String salt) {
		return org.apache.commons.codec.digest.Crypt.crypt(key, salt);
	}

	private de() { }
}
