/*
 * Sets the node's autoContinue to whether the item became selected. While nodeProvider is null,
 * the change is ignored.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class TuneAutoContinueListener implements ItemListener {

    private TuneNodeView view;

    TuneAutoContinueListener(TuneNodeView v) {
        view = v;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        if (view.nodeProvider != null) {
            ((TuneNodeContribution) view.nodeProvider.get()).autoContinue = (e.getStateChange() == ItemEvent.SELECTED);
        }
    }
}
