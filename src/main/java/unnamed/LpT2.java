/*
 * Serves the localized labels for backward, forward, move and record-off. Each is read by key from
 * one resource bundle named after this class and loaded once.
 */
package unnamed;

import java.util.ResourceBundle;

public class LpT2{
	private static ResourceBundle bundle = ResourceBundle
			.getBundle(LpT2.class.getName(), de.locale());

	public static String backwardText(){
		return bundle.getString("backward");
	}

	public static String forwardText(){
		return bundle.getString("forward");
	}

	public static String moveText(){
		return bundle.getString("move");
	}

	public static String recordOffText(){
		return bundle.getString("record_off");
	}

}
