package unnamed;

import java.util.ResourceBundle;

/**
 * Texts of the tune node. Each getter throws MissingResourceException if its key is absent.
 */
public class com9
{
	/**
	 * Loaded once at class initialisation, with the locale from de.license_4().
	 */
	private static ResourceBundle bundle = ResourceBundle.getBundle(com9.class.getName(), de.locale());

	public static String title()
	{
		return bundle.getString("title") ;
	}

	public static String correction()
	{
		return bundle.getString("correction") ;
	}

	public static String positionAndOrientation()
	{
		return bundle.getString("position_and_orientation") ;
	}

	public static String positionOnly()
	{
		return bundle.getString("position_only") ;
	}

	public static String orientationOnly()
	{
		return bundle.getString("orientation_only") ;
	}

	public static String threshold()
	{
		return bundle.getString("threshold") ;
	}

	public static String timeout()
	{
		return bundle.getString("timeout") ;
	}
}
