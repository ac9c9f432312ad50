package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Conveyor selector of the Teach view: another conveyor makes the shown recording time start
 * again from zero.
 */
final class COm5 implements ItemListener {

    private cOm5 view;

    COm5(cOm5 v) {
        view = v;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.DESELECTED) return;
        view.License(0, 0);
    }
}
