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
	private static ResourceBundle bundle = ResourceBundle.getBundle(aC.class.getName(), de.license_4());

	public static String coM9()
	{
		return bundle.getString("poses_title") ;
	}

	public static String cOM9()
	{
		return bundle.getString("move_here") ;
	}

	public static String CoM9()
	{
		return bundle.getString("teach") ;
	}
}
