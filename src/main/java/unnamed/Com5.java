/*
 * Loads a resource bundle named after this class once, when the class is initialized, and each
 * static method returns the string stored under one fixed key.
 */
package unnamed;

public class Com5
{
	private static java.util.ResourceBundle	bundle	= java.util.ResourceBundle.getBundle (Com5.class.getName (), de.locale ());

	public static String title ()
	{
		return bundle.getString ("title");
	}


	public static String alignTeachFrameButton ()
	{
		return bundle.getString ("alignTeachFrameButton");
	}


	public static String setupReferencePointLabel ()
	{
		return bundle.getString ("setupReferencePointLabel");
	}
}
