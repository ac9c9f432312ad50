package unnamed;

/**
 * Sizes of button icons. Both the default and large styles supply them.
 */
public abstract class ButtonSizes {

	/*
	 * A `ButtonSizes` class provides dimensions of various button icons.
	 */

	public abstract int public__2();

	public abstract int void__2();

	public abstract int return__2();

	public abstract int break__2();

}
