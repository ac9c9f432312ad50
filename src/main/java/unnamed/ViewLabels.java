/*
 * Looks up the conveyor tab's texts in the ViewLabels resource bundle, using de.locale() when it
 * is set and the default locale otherwise.
 */
package unnamed;

import java.util.ResourceBundle;

/**
 * Texts of the conveyor tab.
 */
final class ViewLabels {
	/**
	 * Chosen once when the class loads; a locale that Z.setLocale sets later does not reach this
	 * bundle.
	 */
	private static final ResourceBundle bundle = de.locale() == null ? ResourceBundle.getBundle(ViewLabels.class.getName())
			: ResourceBundle.getBundle(ViewLabels.class.getName(), de.locale());

	/**
	 * Each getter throws MissingResourceException when its key is absent.
	 */
	static String listTitle() { return bundle.getString("list_title"); }

	static String selectedTitle() { return bundle.getString("selected_title"); }

	static String openText() { return bundle.getString("open_button"); }

	static String editTitle() { return bundle.getString("edit_title"); }

	static String editSubtitle() { return bundle.getString("edit_subtitle"); }

	static String typeLabel() { return bundle.getString("decoder"); }

	static String firstChoiceLabel() { return bundle.getString("input_a"); }

	static String secondChoiceLabel() { return bundle.getString("input_b"); }

	static String rightTitle() { return bundle.getString("scale_title"); }

	static String rightSubtitle() { return bundle.getString("scale_subtitle"); }

	static String valueLabel() { return bundle.getString("ticks"); }

	private ViewLabels() { }
}
