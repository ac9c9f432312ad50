package unnamed;

/**
 * The display style and layout mode seen by the installation views.
 */
final class Ui {
	static Theme theme() {
		return new Theme(de.style());
	}

	static int layoutMode() {
		return de.softwareMajorVersion();
	}

	private Ui() { }
}
