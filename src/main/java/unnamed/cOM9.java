package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class cOM9 implements ItemListener {

    private Com9 view;

    cOM9(Com9 v) {
        view = v;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        // Acts only on selection. Deselecting does not switch modes.
        if (e.getStateChange() == ItemEvent.DESELECTED) return;
        ((COm8) view.license_4.get()).switchToTeach();
    }
}
