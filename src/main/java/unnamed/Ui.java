package unnamed;

/**
 * The display style and layout mode seen by the installation views.
 */
final class Ui {
	static Theme theme() {
		return new Theme(de.license_5());
	}

	static int layoutMode() {
		return de.throws__2();
	}

	private Ui() { }
}
