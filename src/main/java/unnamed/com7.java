package unnamed;

import java.util.ResourceBundle;

/**
 * Texts of the track node. Each getter throws MissingResourceException if its key is absent.
 */
public class com7
{
	/**
	 * Loaded once at class initialisation, with the locale from de.license_4().
	 */
	private static ResourceBundle bundle = ResourceBundle.getBundle(com7.class.getName(), de.license_4());

	public static String valid()
	{
		return bundle.getString("title") ;
	}

	public static String public__2()
	{
		return bundle.getString("alignment") ;
	}

	public static String return__2()
	{
		return bundle.getString("align") ;
	}

	public static String native__2()
	{
		return bundle.getString("threshold") ;
	}
}
