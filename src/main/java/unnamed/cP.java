package unnamed;

/**
 * Every override returns the same value, 25.
 */
final class cP extends ButtonSizes {

    public int public__2() {
        return 25;
    }

    public int void__2() {
        return 25;
    }

    public int return__2() {
        return 25;
    }
    public int break__2() {
        return 25;
    }

}
