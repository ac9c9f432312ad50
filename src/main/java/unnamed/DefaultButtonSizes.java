/*
 * Supplies the default style's button padding of 15 pixels on each of the four sides.
 */
package unnamed;

final class DefaultButtonSizes extends ButtonSizes {

	@Override
	public final int paddingTop() {
		return 15;
	}

	@Override
	public final int paddingBottom() {
		return 15;
	}

	@Override
	public final int paddingLeft() {
		return 15;
	}

	@Override
	public final int paddingRight() {
		return 15;
	}

}
