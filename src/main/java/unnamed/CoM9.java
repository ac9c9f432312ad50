package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class CoM9 implements ItemListener {

    private Com9 view;

    CoM9(Com9 v) {
        view = v;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        // Acts only on selection. Deselecting does not switch modes.
        if (e.getStateChange() == ItemEvent.DESELECTED) return;
        ((COm8) view.license_4.get()).switchToTrack();
    }
}
