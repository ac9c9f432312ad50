/*
 * When the view's teach choice becomes selected, switches the view's current node into teach mode.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class TuneTeachModeListener implements ItemListener {

    /**
     * The view whose nodeProvider supplies the node to switch.
     */
    private TuneNodeView view;

    TuneTeachModeListener(TuneNodeView v) {
        view = v;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        // Acts only on selection. Deselecting does not switch modes.
        if (e.getStateChange() == ItemEvent.DESELECTED) return;
        ((TuneNodeContribution) view.nodeProvider.get()).switchToTeach();
    }
}
