/*
 * Supplies the display strings of the tracker cards: most come from one resource bundle named
 * after this class, loaded once when the class initialises, while three are taken from Z instead.
 */
package unnamed;

import java.util.ResourceBundle;

/**
 * Texts of the tracker cards.
 */
final class Texts {
	/**
	 * Uses the locale from de.locale() when it gives one, otherwise the default locale; a missing
	 * key makes getString throw MissingResourceException.
	 */
	private static final ResourceBundle bundle = de.locale() == null ? ResourceBundle.getBundle(Texts.class.getName())
			: ResourceBundle.getBundle(Texts.class.getName(), de.locale());

	static String selectTitle() { return bundle.getString("select_title"); }

	static String keyTitle() { return Z.trackerIp(); }

	static String sensorTitle() { return Z.smoothingTitle(); }

	static String sensorUnit() { return Z.smoothingDescription(); }

	static String statusTitle() { return bundle.getString("status_title"); }

	static String buttonText() { return bundle.getString("measure_button"); }

	static String successTitle() { return bundle.getString("success_title"); }

	static String successMessage() { return bundle.getString("success_message"); }

	static String errorTitle() { return bundle.getString("error_title"); }

	static String errorMessage() { return bundle.getString("error_message"); }

	static String failTitle() { return bundle.getString("fail_title"); }

	static String failMessage() { return bundle.getString("fail_message"); }

	private Texts() { }
}
