package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class AutoContinueListener implements ItemListener {

    private Com9 view;

    AutoContinueListener(Com9 v) {
        view = v;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        // Keeps the node's flag equal to the checkbox state. Nothing happens while no node is
        // attached.
        if (view.license_4 != null) {
            ((TuneNode) view.license_4.get()).autoContinue = (e.getStateChange() == ItemEvent.SELECTED);
        }
    }
}
