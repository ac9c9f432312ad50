package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class COm9 implements ItemListener {

    private Com9 view;

    COm9(Com9 v) {
        view = v;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        // Keeps the node's flag equal to the checkbox state. Nothing happens while no node is
        // attached.
        if (view.license_4 != null) {
            ((COm8) view.license_4.get()).autoContinue = (e.getStateChange() == ItemEvent.SELECTED);
        }
    }
}
