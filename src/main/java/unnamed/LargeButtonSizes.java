/*
 * Supplies button padding of 25 on each side, so opposite sides together add 50.
 */
package unnamed;

/**
 * Every override returns the same value, 25.
 */
final class LargeButtonSizes extends ButtonSizes {

    public int paddingTop() {
        return 25;
    }

    public int paddingBottom() {
        return 25;
    }

    public int paddingLeft() {
        return 25;
    }
    public int paddingRight() {
        return 25;
    }

}
