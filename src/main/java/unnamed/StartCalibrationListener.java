/*
 * On a mouse press, shows the calibration card in the view's CardLayout, then calls openView on
 * the view's calibration; the cast fails unless cards uses CardLayout.
 */
package unnamed;

import java.awt.CardLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class StartCalibrationListener extends MouseAdapter {

    private ReferenceFrameView panel;

    StartCalibrationListener(ReferenceFrameView panel) {
        this.panel = panel;
    }

    @Override
    public final void mousePressed(MouseEvent e) {
        CardLayout cl = (CardLayout) panel.cards.getLayout();
        cl.show(panel.cards, ReferenceFrameCard.CALIBRATION.name());
        
        panel.calibration.openView();
    }
}
