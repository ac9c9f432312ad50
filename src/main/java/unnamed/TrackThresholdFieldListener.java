/*
 * Opens the on-screen keyboard when the view's enabled value field is pressed, passing the node's
 * threshold with 0.1 and 2.0; TrackThresholdCallback then writes the entered value back.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Value edit mouse adapter
 */
final class TrackThresholdFieldListener extends MouseAdapter {

    private TrackNodeView owner;

    TrackThresholdFieldListener(TrackNodeView owner) {
        this.owner = owner;
    }

    @Override
    public void mousePressed(MouseEvent e) {

        // enabled?
        if (!owner.valueField.isEnabled()) { return; }

        // The node is fetched on each press, so the callback writes into whichever node the
        // provider gives at that moment.
        TrackNodeContribution value = (TrackNodeContribution)owner.provider.get();

        KeyboardInputs.show(owner.valueField,
                value.threshold, 0.1, 2.0, new TrackThresholdCallback(value));

    }
}
