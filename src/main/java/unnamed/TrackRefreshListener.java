package unnamed;

final class TrackRefreshListener implements fF {

    private Com7 view;

    TrackRefreshListener(Com7 tv) {
        view = tv;
    }

    @Override
    public final void public__2() {
        // Clears the displayed values to zero.
        view.License(0, 0);
    }
}
