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
        // 2 is ItemEvent.DESELECTED. Each switch therefore converts once, on selection, and never
        // while the combo is disabled.
        if(this.panel.DaemonService.isEnabled() && itemEvent.getStateChange() != 2) {
            this.panel.AUx();
        }

    }
}
