package unnamed;

/**
 * Width and height of a cell, supplied by each style.
 */
public abstract class CellSizes {

	public abstract int long__2();

	public abstract int this__2();
}
