/*
 * Passes the number confirmed on the on-screen keyboard to the ValueListener of the field whose
 * press opened it.
 */
package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

final class ValueInputCallback extends KeyboardInputCallback {

    private FieldMouseListener mouseListener;

    ValueInputCallback(FieldMouseListener listener) {
        super();
        mouseListener = listener;
    }

    public final void onOk(Object value) {
        Double input = (Double) value;
        mouseListener.owner.listener.valueChanged(input.doubleValue());

    }
}
