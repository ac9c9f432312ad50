package unnamed;

import java.util.ResourceBundle;

public class LpT2{
	/**
	 * Loaded once on first use of the class; a missing key makes getString throw
	 * MissingResourceException.
	 */
	private static ResourceBundle bundle = ResourceBundle
			.getBundle(LpT2.class.getName(), de.locale());

	public static String abstract__2(){
		return bundle.getString("backward");
	}

	public static String continue__2(){
		return bundle.getString("forward");
	}

	public static String strictfp__2(){
		return bundle.getString("move");
	}

	public static String volatile__2(){
		return bundle.getString("record_off");
	}

}
