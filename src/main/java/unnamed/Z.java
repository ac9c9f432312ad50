/*
 * Serves the installation node's texts from the Z resource bundle, plus the default joystick
 * presets. setLocale stores the locale in de.locale, which text classes read when they load, and
 * reloads this class's own bundle, so only texts fetched afterwards change. The preset getters
 * return parallel arrays of three entries, read at the same index, and build new arrays on every
 * call, so a caller may modify what it gets.
 */
package unnamed;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Texts of the installation node, and the default joysticks that come with each tracker.
 */
public class Z
{
	/**
	 * Loaded when the class loads, and again for each locale setLocale(Locale) sets.
	 */
	private static ResourceBundle bundle = de.locale() == null ? ResourceBundle.getBundle(Z.class.getName()) :
		ResourceBundle.getBundle(Z.class.getName(), de.locale());

	/**
	 * Sets the locale of every text class; the bundles of classes already loaded keep theirs.
	 */
	public static void setLocale(Locale locale)
	{
		// Stored first so text classes that are loaded after this call pick up the same locale.
		de.locale = locale;
		// Unlike the load at class initialisation, this always passes the locale, so a null locale
		// makes getBundle throw NullPointerException.
		bundle = ResourceBundle.getBundle(Z.class.getName(), locale);
	}

	public static String title()
	{
		// This and every getter below return the text for one key and throw
		// MissingResourceException when the key is absent.
		return bundle.getString("title") ;
	}

	public static String loadError()
	{
		return bundle.getString("load_error") ;
	}

	public static String saveChangesMessage()
	{
		return bundle.getString("save_changes_message") ;
	}

	public static String saveChangesTitle()
	{
		return bundle.getString("save_changes_title") ;
	}

	/**
	 * The tab getters give the captions of the installation node's tabs.
	 */
	public static String settingsTab()
	{
		return bundle.getString("tab_settings") ;
	}

	public static String configurationTab()
	{
		return bundle.getString("tab_configuration") ;
	}

	public static String manageTab()
	{
		return bundle.getString("tab_manage") ;
	}

	public static String trajectoriesTab()
	{
		return bundle.getString("tab_trajectories") ;
	}

	public static String licenseTab()
	{
		return bundle.getString("tab_license") ;
	}

	public static String trackersTab()
	{
		return bundle.getString("tab_trackers") ;
	}

	public static String joystickTab()
	{
		return bundle.getString("tab_joystick") ;
	}

	public static String referenceFrameTab()
	{
		return bundle.getString("tab_reference_frame") ;
	}

	public static String outputsTab()
	{
		return bundle.getString("tab_outputs") ;
	}

	public static String conveyorTab()
	{
		return bundle.getString("tab_conveyor") ;
	}

	public static String joystickMappingButton()
	{
		return bundle.getString("joystick_mapping_button") ;
	}

	public static String joystickMappingTitle()
	{
		return bundle.getString("joystick_mapping_title") ;
	}

	public static String joystickTitle()
	{
		return bundle.getString("joystick_title") ;
	}

	public static String joystickMapping()
	{
		return bundle.getString("joystick_mapping") ;
	}

	public static String joystickOffset()
	{
		return bundle.getString("joystick_offset") ;
	}

	public static String trackerPresets()
	{
		return bundle.getString("tracker_presets") ;
	}

	public static String functionNames()
	{
		return bundle.getString("function_names") ;
	}

	public static String serverInput()
	{
		return bundle.getString("server_input") ;
	}

	public static String outputsTitle()
	{
		return bundle.getString("outputs_title") ;
	}

	public static String outputsCaption()
	{
		return bundle.getString("outputs_caption") ;
	}

	public static String resetMapping()
	{
		return bundle.getString("reset_mapping") ;
	}

	public static String waypointTitle()
	{
		return bundle.getString("waypoint_title") ;
	}

	public static String referenceFrameTitle()
	{
		return bundle.getString("reference_frame_title") ;
	}

	public static String referenceFrameDescription()
	{
		return bundle.getString("reference_frame_description") ;
	}

	public static String teachPosition()
	{
		return bundle.getString("teach_position") ;
	}

	public static String trackerIp()
	{
		return bundle.getString("tracker_ip") ;
	}

	public static String smoothingTitle()
	{
		return bundle.getString("smoothing_title") ;
	}

	public static String smoothingDescription()
	{
		return bundle.getString("smoothing_description") ;
	}

	public static String sensorPosition()
	{
		return bundle.getString("sensor_position") ;
	}

	public static String setSensorPosition()
	{
		return bundle.getString("set_sensor_position") ;
	}

	public static String hemisphere()
	{
		return bundle.getString("hemisphere") ;
	}

	/**
	 * The number follows after a space: output 3 gives the digital_output text, then a space, then
	 * 3.
	 */
	public static String digitalOutput(int output)
	{
		return bundle.getString("digital_output") + " " + output;
	}

	public static String outputShort(int output)
	{
		// No space here: output 3 gives the output_short text immediately followed by 3.
		return bundle.getString("output_short") + output;
	}

	public static String digitalInput(int input)
	{
		// Formed like digitalOutput, with a space before the number.
		return bundle.getString("digital_input") + " " + input;
	}

	// Default joysticks, one per name in trackerPresets(): the input kind of their buttons, their offset
	// (x, y, z, rx, ry, rz), the inputs of the Move, Record, Forward and Backward buttons, and
	// the tracker they follow.

	public static MappingInput[] defaultInputKinds()
	{
		// Each preset's buttons read server inputs.
		return new MappingInput[] { MappingInput.SERVER_INPUT, MappingInput.SERVER_INPUT, MappingInput.SERVER_INPUT };
	}

	public static double[][] defaultOffsets()
	{
		// Each offset holds six zeros, so the default joysticks add no offset.
		return new double[][] { new double[6], new double[6], new double[6] };
	}

	public static int[][] defaultButtonInputs()
	{
		// Every preset maps Move, Record, Forward and Backward to inputs 0, 1, 2 and 3, in that
		// order.
		return new int[][] { { 0, 1, 2, 3 }, { 0, 1, 2, 3 }, { 0, 1, 2, 3 } };
	}

	public static TrackerDeviceKind[] defaultTrackers()
	{
		// Index 0 is the pose tracker, 1 OpenVR and 2 force/torque; the other preset arrays are
		// read at the same index.
		return new TrackerDeviceKind[] { TrackerDeviceKind.POSE_TRACKER, TrackerDeviceKind.OPEN_VR, TrackerDeviceKind.FORCE_TORQUE };
	}
}
