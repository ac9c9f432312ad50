/*
 * Marks the tune node dirty when its continue button is pressed, but only while that button is
 * enabled; presses on a disabled button change nothing.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TuneContinueListener extends MouseAdapter {

    private TuneNodeView screen;

    TuneContinueListener(TuneNodeView screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void mousePressed(MouseEvent event) {
        if (!screen.previewHelper.isEnabled())
            return;
        ((TuneNodeContribution) screen.nodeProvider.get()).dirty = true;
    }
}
