package unnamed;

import java.util.ResourceBundle;

/**
 * Localised texts. Each getter throws MissingResourceException if its key is absent from the
 * bundle.
 */
public class coM4
{
	/**
	 * Loaded once at class initialisation, using the bundle named after this class and the locale
	 * from de.license_4(). If no bundle is found, initialisation fails.
	 */
	private static ResourceBundle bundle = ResourceBundle.getBundle(coM4.class.getName(), de.license_4());



	public static String do__2()
	{
		return bundle.getString("play_ID") ;
	}



	public static String if__2()
	{
		return bundle.getString("track_ID") ;
	}



	public static String for__2()
	{
		return bundle.getString("teach_ID") ;
	}



	public static String int__2()
	{
		return bundle.getString("tune_ID") ;
	}



	public static String new__2()
	{
		return bundle.getString("select_name") ;
	}



	public static String try__2()
	{
		return bundle.getString("select_trajectory") ;
	}



	public static String byte__2()
	{
		return bundle.getString("joystick") ;
	}



	public static String case__2()
	{
		return bundle.getString("conveyor") ;
	}



	public static String char__2()
	{
		return bundle.getString("reference_frame") ;
	}



	public static String else__2()
	{
		return bundle.getString("robot_tcp") ;
	}



	public static String goto__2()
	{
		return bundle.getString("rb_track") ;
	}



	public static String long__2()
	{
		return bundle.getString("rb_teach") ;
	}



	public static String this__2()
	{
		return bundle.getString("Urcap_disabled") ;
	}



	public static String void__2()
	{
		return bundle.getString("ftTrackerSelectedWarning") ;
	}



	public static String break__2()
	{
		return bundle.getString("nameIsNotDefinedWarning") ;
	}



	public static String catch__2()
	{
		return bundle.getString("joystickNotSelectedWarning") ;
	}



	public static String class__2()
	{
		return bundle.getString("transmitterFrameNotSelectedWarning") ;
	}



	public static String const__2()
	{
		return bundle.getString("referenceFrameNotSelectedWarning") ;
	}



	public static String final__2()
	{
		return bundle.getString("dry_run_option") ;
	}



	public static String float__2()
	{
		return bundle.getString("override_outputs") ;
	}



	public static String short__2()
	{
		return bundle.getString("setup") ;
	}



	public static String super__2()
	{
		return bundle.getString("features") ;
	}



	public static String throw__2()
	{
		return bundle.getString("pre_title") ;
	}



	/**
	 * Only mode 1 selects the first message. Every other value, including 0 and negatives, selects
	 * the second.
	 */
	public static String license(int mode)
	{
		if(mode == 1)
			return bundle.getString("trajectory_exists_message1") ;
		else
			return bundle.getString("trajectory_exists_message2") ;
	}
	
	
}
