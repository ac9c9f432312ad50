/*
 * Returns localized user-interface strings, each static method looking up one fixed key in a
 * resource bundle named after this class. The bundle is loaded once, at class initialization, for
 * the locale from de.locale(), so a later change of that locale is not seen here.
 */
package unnamed;

import java.util.ResourceBundle;

public class coM4
{
	/**
	 * If no bundle matching this class name exists, getBundle throws MissingResourceException
	 * during class initialization, and later uses of the class then fail with
	 * NoClassDefFoundError.
	 */
	private static ResourceBundle bundle = ResourceBundle.getBundle(coM4.class.getName(), de.locale());



	/**
	 * Like every getter here, getString throws MissingResourceException when the key is absent
	 * from the bundle and its parents.
	 */
	public static String playId()
	{
		return bundle.getString("play_ID") ;
	}



	public static String trackId()
	{
		return bundle.getString("track_ID") ;
	}



	public static String teachId()
	{
		return bundle.getString("teach_ID") ;
	}



	public static String tuneId()
	{
		return bundle.getString("tune_ID") ;
	}



	public static String selectName()
	{
		return bundle.getString("select_name") ;
	}



	public static String selectTrajectory()
	{
		return bundle.getString("select_trajectory") ;
	}



	public static String joystick()
	{
		return bundle.getString("joystick") ;
	}



	public static String conveyor()
	{
		return bundle.getString("conveyor") ;
	}



	public static String referenceFrame()
	{
		return bundle.getString("reference_frame") ;
	}



	public static String robotTcp()
	{
		return bundle.getString("robot_tcp") ;
	}



	public static String rbTrack()
	{
		return bundle.getString("rb_track") ;
	}



	public static String rbTeach()
	{
		return bundle.getString("rb_teach") ;
	}



	public static String urcapDisabled()
	{
		// Bundle keys are case-sensitive, so the upper-case U must match the properties entry
		// exactly.
		return bundle.getString("Urcap_disabled") ;
	}



	public static String ftTrackerSelectedWarning()
	{
		return bundle.getString("ftTrackerSelectedWarning") ;
	}



	public static String nameIsNotDefinedWarning()
	{
		return bundle.getString("nameIsNotDefinedWarning") ;
	}



	public static String joystickNotSelectedWarning()
	{
		return bundle.getString("joystickNotSelectedWarning") ;
	}



	public static String transmitterFrameNotSelectedWarning()
	{
		return bundle.getString("transmitterFrameNotSelectedWarning") ;
	}



	public static String referenceFrameNotSelectedWarning()
	{
		return bundle.getString("referenceFrameNotSelectedWarning") ;
	}



	public static String dryRunOption()
	{
		return bundle.getString("dry_run_option") ;
	}



	public static String overrideOutputs()
	{
		return bundle.getString("override_outputs") ;
	}



	public static String setup()
	{
		return bundle.getString("setup") ;
	}



	public static String features()
	{
		return bundle.getString("features") ;
	}



	public static String preTitle()
	{
		return bundle.getString("pre_title") ;
	}



	/**
	 * Only mode 1 selects the first message; any other value, such as 0, 2 or -1, gets the second.
	 */
	public static String trajectoryExistsMessage(int mode)
	{
		if(mode == 1)
			return bundle.getString("trajectory_exists_message1") ;
		else
			return bundle.getString("trajectory_exists_message2") ;
	}
	
	
}
