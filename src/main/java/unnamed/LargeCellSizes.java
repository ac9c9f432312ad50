/*
 * Fixed preferred cell size of 775 by 350 for CellSizes.
 */
package unnamed;

final class LargeCellSizes extends CellSizes {

    /**
     * Preferred width / height
     */
    public int width() { return 775; }
    public int height() { return 350; }


};
