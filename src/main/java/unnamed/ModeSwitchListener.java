package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ModeSwitchListener implements ItemListener {

    private Com9 view;

    ModeSwitchListener(Com9 v) {
        view = v;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        // Acts only on selection. Deselecting does not switch modes.
        if (e.getStateChange() == ItemEvent.DESELECTED) return;
        ((TuneNode) view.license_4.get()).switchToTrack();
    }
}
