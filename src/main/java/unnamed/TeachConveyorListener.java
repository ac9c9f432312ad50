package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Conveyor selector of the Teach view: another conveyor makes the shown recording time start
 * again from zero.
 */
final class TeachConveyorListener implements ItemListener {

    private TeachNodeView view;

    TeachConveyorListener(TeachNodeView v) {
        view = v;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.DESELECTED) return;
        view.showProgress(0, 0);
    }
}
