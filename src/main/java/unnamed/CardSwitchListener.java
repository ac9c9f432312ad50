package unnamed;

import java.awt.CardLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Show the list card when pressed.
 */
final class CardSwitchListener extends MouseAdapter {

    private ConveyorView panel;

    CardSwitchListener(ConveyorView panel) {
        this.panel = panel;
    }

    @Override
    public final void mousePressed(MouseEvent e) {
        // panel.cards must use a CardLayout. Cards are keyed by PanelMode constant names.
        CardLayout cl = (CardLayout) panel.cards.getLayout();
        cl.show(panel.cards, PanelMode.LIST.name());
    }
}
