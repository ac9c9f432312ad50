package unnamed;

/**
 * Sizes of button icons. Both the default and large styles supply them.
 */
public abstract class ButtonSizes {

	/*
	 * A `ButtonSizes` class provides dimensions of various button icons.
	 */

	public abstract int primarySize();

	public abstract int secondarySize();

	public abstract int tertiarySize();

	public abstract int quaternarySize();

}
