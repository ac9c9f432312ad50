/*
 * On a mouse press, shows the calibration card of the view's cards container, which must use a
 * CardLayout keyed by ReferenceFrameCard constant names.
 */
package unnamed;

import java.awt.CardLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ShowCalibrationListener extends MouseAdapter {

    private ReferenceFrameView panel;

    ShowCalibrationListener(ReferenceFrameView panel) {
        this.panel = panel;
    }

    @Override
    public final void mousePressed(MouseEvent e) {
        CardLayout cl = (CardLayout) panel.cards.getLayout();
        cl.show(panel.cards, ReferenceFrameCard.CALIBRATION.name());
    }
}
