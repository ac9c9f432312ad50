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
	private static ResourceBundle bundle = ResourceBundle.getBundle(com9.class.getName(), de.license_4());

	public static String valid()
	{
		return bundle.getString("title") ;
	}

	public static String extends__2()
	{
		return bundle.getString("correction") ;
	}

	public static String finally__2()
	{
		return bundle.getString("position_and_orientation") ;
	}

	public static String package__2()
	{
		return bundle.getString("position_only") ;
	}

	public static String private__2()
	{
		return bundle.getString("orientation_only") ;
	}

	public static String boolean__2()
	{
		return bundle.getString("threshold") ;
	}

	public static String default__2()
	{
		return bundle.getString("timeout") ;
	}
}
