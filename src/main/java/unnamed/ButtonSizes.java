package unnamed;

/**
 * Sizes of button icons. Both the default and large styles supply them.
 */
public abstract class ButtonSizes {

	/*
	 * A `ButtonSizes` class provides dimensions of various button icons.
	 */

	public abstract int paddingTop();

	public abstract int paddingBottom();

	public abstract int paddingLeft();

	public abstract int paddingRight();

}
