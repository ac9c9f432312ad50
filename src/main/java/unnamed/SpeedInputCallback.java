/*
 * Stores a keyboard-entered number as the tune node's timeout when OK is pressed, then displays
 * it.
 */
package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

final class SpeedInputCallback extends KeyboardInputCallback {

    private TuneNodeContribution node;

    SpeedInputCallback(TuneNodeContribution tuneNode) {
        super();
        node = tuneNode;
    }

    public final void onOk(Object o) {
        // A non-Double input throws ClassCastException here.
        Double d = (Double) o;
        node.timeoutMillis = d;
        node.view.showSpeed(node.timeoutMillis);
    }
}
