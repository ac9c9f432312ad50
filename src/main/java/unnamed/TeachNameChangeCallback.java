/*
 * When the recording name changes, the Teach view's shown progress resets to 0 and 0.
 */
package unnamed;

final class TeachNameChangeCallback implements fF {

    private TeachNodeView owner;

    TeachNameChangeCallback(TeachNodeView node) {
        owner = node;
    }

    @Override
    public final void recordNameChanged() {
        owner.showProgress(0, 0);
    }
}
