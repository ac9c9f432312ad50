/*
 * Declares the width and height that a display style reports for a cell.
 */
package unnamed;

public abstract class CellSizes {

	public abstract int width();

	public abstract int height();
}
