/*
 * Looks up the display texts of the position, speed and output corrections in a resource bundle
 * named after this class, for the locale that de.locale() returns.
 */
package unnamed;

import java.util.ResourceBundle;

/**
 * Localised names of the three correction kinds.
 */
public class CorrectionLabels
{
	private static ResourceBundle bundle = ResourceBundle.getBundle(CorrectionLabels.class.getName(), de.locale());



	public static String positionText()
	{
		return bundle.getString("position_correction") ;
	}



	public static String speedText()
	{
		return bundle.getString("speed_correction") ;
	}



	public static String outputText()
	{
		return bundle.getString("output_correction") ;
	}
}
