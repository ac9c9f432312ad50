/*
 * Clears the Track view's timeline to 0 of 0 ms whenever the record name changes.
 */
package unnamed;

final class TrackNameChangeCallback implements fF {

    private TrackNodeView view;

    TrackNameChangeCallback(TrackNodeView tv) {
        view = tv;
    }

    @Override
    public final void recordNameChanged() {
        view.showProgress(0, 0);
    }
}
