package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ModeItemListener implements ItemListener {
    private PoseInputPanel panel;

    ModeItemListener(PoseInputPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void itemStateChanged(ItemEvent itemEvent) {
        // Each switch converts once, on selection, and never while the combo is disabled.
        if(this.panel.modeBox.isEnabled() && itemEvent.getStateChange() != ItemEvent.DESELECTED) {
            this.panel.applyModeChange();
        }

    }
}
