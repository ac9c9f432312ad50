package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ModeItemListener implements ItemListener {
    private ax panel;

    ModeItemListener(ax panel) {
        this.panel = panel;
    }

    @Override
    public final void itemStateChanged(ItemEvent itemEvent) {
        // Each switch converts once, on selection, and never while the combo is disabled.
        if(this.panel.DaemonService.isEnabled() && itemEvent.getStateChange() != ItemEvent.DESELECTED) {
            this.panel.AUx();
        }

    }
}
