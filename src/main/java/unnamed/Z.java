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
	private static ResourceBundle bundle = de.license_4() == null ? ResourceBundle.getBundle(Z.class.getName()) :
		ResourceBundle.getBundle(Z.class.getName(), de.license_4());

	/**
	 * Sets the locale of every text class; the bundles of classes already loaded keep theirs.
	 */
	public static void license(Locale locale)
	{
		de.locale = locale;
		bundle = ResourceBundle.getBundle(Z.class.getName(), locale);
	}

	public static String valid()
	{
		return bundle.getString("title") ;
	}

	public static String com2()
	{
		return bundle.getString("load_error") ;
	}

	public static String Com2()
	{
		return bundle.getString("save_changes_message") ;
	}

	public static String cOm2()
	{
		return bundle.getString("save_changes_title") ;
	}

	public static String COm2()
	{
		return bundle.getString("tab_settings") ;
	}

	public static String coM2()
	{
		return bundle.getString("tab_configuration") ;
	}

	public static String CoM2()
	{
		return bundle.getString("tab_manage") ;
	}

	public static String cOM2()
	{
		return bundle.getString("tab_trajectories") ;
	}

	public static String COM2()
	{
		return bundle.getString("tab_license") ;
	}

	public static String com3()
	{
		return bundle.getString("tab_trackers") ;
	}

	public static String Com3()
	{
		return bundle.getString("tab_joystick") ;
	}

	public static String cOm3()
	{
		return bundle.getString("tab_reference_frame") ;
	}

	public static String COm3()
	{
		return bundle.getString("tab_outputs") ;
	}

	public static String case__2()
	{
		return bundle.getString("tab_conveyor") ;
	}

	public static String coM4()
	{
		return bundle.getString("joystick_mapping_button") ;
	}

	public static String CoM4()
	{
		return bundle.getString("joystick_mapping_title") ;
	}

	public static String COm4()
	{
		return bundle.getString("joystick_title") ;
	}

	public static String cOM4()
	{
		return bundle.getString("joystick_mapping") ;
	}

	public static String COM4()
	{
		return bundle.getString("joystick_offset") ;
	}

	public static String com5()
	{
		return bundle.getString("tracker_presets") ;
	}

	public static String Com5()
	{
		return bundle.getString("function_names") ;
	}

	public static String cOm5()
	{
		return bundle.getString("server_input") ;
	}

	public static String coM5()
	{
		return bundle.getString("outputs_title") ;
	}

	public static String CoM5()
	{
		return bundle.getString("outputs_caption") ;
	}

	public static String COm5()
	{
		return bundle.getString("reset_mapping") ;
	}

	public static String COM5()
	{
		return bundle.getString("waypoint_title") ;
	}

	public static String com6()
	{
		return bundle.getString("reference_frame_title") ;
	}

	public static String cOm6()
	{
		return bundle.getString("reference_frame_description") ;
	}

	public static String Com6()
	{
		return bundle.getString("teach_position") ;
	}

	public static String COM6()
	{
		return bundle.getString("tracker_ip") ;
	}

	public static String cOM6()
	{
		return bundle.getString("smoothing_title") ;
	}

	public static String CoM6()
	{
		return bundle.getString("smoothing_description") ;
	}

	public static String COM7()
	{
		return bundle.getString("sensor_position") ;
	}

	public static String com8()
	{
		return bundle.getString("set_sensor_position") ;
	}

	public static String Com8()
	{
		return bundle.getString("hemisphere") ;
	}

	public static String valid(int output)
	{
		return bundle.getString("digital_output") + " " + output;
	}

	public static String Valid(int output)
	{
		return bundle.getString("output_short") + output;
	}

	public static String Executable(int input)
	{
		return bundle.getString("digital_input") + " " + input;
	}

	// Default joysticks, one per name in trackerPresets(): the input kind of their buttons, their offset
	// (x, y, z, rx, ry, rz), the inputs of the Move, Record, Forward and Backward buttons, and
	// the tracker they follow.

	public static pRN[] license_4()
	{
		return new pRN[] { pRN.SERVER_INPUT, pRN.SERVER_INPUT, pRN.SERVER_INPUT };
	}

	public static double[][] license_2()
	{
		return new double[][] { new double[6], new double[6], new double[6] };
	}

	public static int[][] license_3()
	{
		return new int[][] { { 0, 1, 2, 3 }, { 0, 1, 2, 3 }, { 0, 1, 2, 3 } };
	}

	public static TrackerDeviceKind[] license_5()
	{
		return new TrackerDeviceKind[] { TrackerDeviceKind.POSE_TRACKER, TrackerDeviceKind.OPEN_VR, TrackerDeviceKind.FORCE_TORQUE };
	}
}
