package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FieldMouseListener extends MouseAdapter {

    private bc textField;
    final bc owner;

    FieldMouseListener(bc ownerField, bc field) {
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
        aL.license(textField, Double.valueOf(value), Double
                .valueOf(owner.final__2), Double.valueOf(owner.float__2),
                callback);

    }
}
