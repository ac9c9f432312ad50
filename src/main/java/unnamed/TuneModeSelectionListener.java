package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Selection listener
 */
final class TuneModeSelectionListener implements ListSelectionListener {

    private TuneNodeView owner;

    TuneModeSelectionListener(TuneNodeView owner) {
        this.owner = owner;
    }

    /**
     * Skips intermediate events while the selection is still adjusting, so the owner gets one call
     * per settled selection.
     */
    @Override
    public void valueChanged(ListSelectionEvent event) {

        // only while not adjusting, and not for a cleared selection
        if (!event.getValueIsAdjusting() && owner.modeSelector.getSelectedValue() != null) {

            // pass the selected value to the owner
            String selected = owner.modeSelector.getSelectedValue().toString();
            TuneNodeView.showCard(owner, selected);

        }
    }
}
