package unnamed;

import java.util.ResourceBundle;

/**
 * Texts of the play node. Each getter throws MissingResourceException if its key is absent.
 */
public class COm3
{
	/**
	 * Loaded once at class initialisation, with the locale from de.license_4().
	 */
	private static ResourceBundle bundle = ResourceBundle.getBundle(COm3.class.getName(), de.locale());

	public static String title()
	{
		return bundle.getString("title") ;
	}
}
