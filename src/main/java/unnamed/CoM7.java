package unnamed;

final class CoM7 implements fF {

    private Com7 view;

    CoM7(Com7 tv) {
        view = tv;
    }

    @Override
    public final void public__2() {
        // Clears the displayed values to zero.
        view.License(0, 0);
    }
}
