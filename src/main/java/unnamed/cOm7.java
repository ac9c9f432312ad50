package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Value edit mouse adapter
 */
final class cOm7 extends MouseAdapter {

    private Com7 owner;

    cOm7(Com7 owner) {
        this.owner = owner;
    }

    /**
     * Ignores presses while disabled. The value is fetched from the provider on every press, not
     * cached.
     */
    @Override
    public void mousePressed(MouseEvent e) {

        // enabled?
        if (!owner.valueField.isEnabled()) { return; }

        CoM6 value = (CoM6)owner.provider.get();

        aL.license(owner.valueField,
                value.this__2, 0.1, 2.0, new cOM6(value));

    }
}
