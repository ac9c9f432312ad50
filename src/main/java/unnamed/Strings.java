/*
 * Looks up the texts of the settings, conveyor and waypoint editors from a resource bundle named
 * after this class, loaded once when the class is first used.
 */
package unnamed;

import java.util.ResourceBundle;

/**
 * Texts of the settings, conveyor and waypoint editors, and the decoder names in ConveyorItem's order.
 */
final class Strings {
	/**
	 * A null locale loads the bundle for the JVM default locale; otherwise the bundle for the
	 * given locale is chosen.
	 */
	private static final ResourceBundle bundle = de.locale() == null ? ResourceBundle.getBundle(Strings.class.getName())
			: ResourceBundle.getBundle(Strings.class.getName(), de.locale());

	static String title() { return bundle.getString("conveyor_title"); }

	/**
	 * Splits on commas without trimming, so any spaces in the text stay part of each name.
	 */
	static String[] modes() { return bundle.getString("decoders").split(","); }

	static String poseTitle() { return bundle.getString("pose_title"); }

	static String poseSubtitle() { return bundle.getString("pose_subtitle"); }

	static String teachPositions() { return bundle.getString("teach_positions"); }

	static String settingsTitle() { return bundle.getString("settings_title"); }

	static String enableText() { return bundle.getString("enable"); }

	static String autoContinueText() { return bundle.getString("auto_continue"); }

	private Strings() { }
}
