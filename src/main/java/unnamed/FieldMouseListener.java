package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FieldMouseListener extends MouseAdapter {

    private NumericField textField;
    final NumericField owner;

    FieldMouseListener(NumericField ownerField, NumericField field) {
        super();
        owner = ownerField;
        textField = field;
    }

    /**
     * A disabled field ignores presses. Otherwise the current value and the field's bounds go to
     * KeyboardInputs.show with a callback.
     */
    public final void mousePressed(MouseEvent mouseevent) {

        if (!textField.isEnabled()) {
            return;
        }
        double value = owner.getValue();
        ValueInputCallback callback = new ValueInputCallback(this);
        KeyboardInputs.show(textField, Double.valueOf(value), Double
                .valueOf(owner.minimum), Double.valueOf(owner.maximum),
                callback);

    }
}
