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
	private static ResourceBundle bundle = ResourceBundle.getBundle(com7.class.getName(), de.locale());

	public static String title()
	{
		return bundle.getString("title") ;
	}

	public static String alignment()
	{
		return bundle.getString("alignment") ;
	}

	public static String align()
	{
		return bundle.getString("align") ;
	}

	public static String threshold()
	{
		return bundle.getString("threshold") ;
	}
}
