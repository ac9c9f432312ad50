package unnamed;

/**
 * Fixed size of 775 wide by 350 high, independent of content.
 */
final class cQ extends CellSizes {

    /**
     * Preferred width / height
     */
    public int long__2() { return 775; }
    public int this__2() { return 350; }


};
