package unnamed;

import java.util.ResourceBundle;

/**
 * Texts of the pose table. Each getter throws MissingResourceException if its key is absent.
 */
public class aC
{
	/**
	 * Loaded once at class initialisation, with the locale from de.locale().
	 */
	private static ResourceBundle bundle = ResourceBundle.getBundle(aC.class.getName(), de.locale());

	public static String posesTitle()
	{
		return bundle.getString("poses_title") ;
	}

	public static String moveHere()
	{
		return bundle.getString("move_here") ;
	}

	public static String teachText()
	{
		return bundle.getString("teach") ;
	}
}
