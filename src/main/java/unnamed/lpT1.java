package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class lpT1 extends MouseAdapter {

    private Com9 screen;

    lpT1(Com9 screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void mousePressed(MouseEvent event) {
        // Presses are ignored while the continue button is disabled; only enabled presses proceed.
        if (!screen.previewHelper.isEnabled())
            return;
        ((COm8) screen.license_4.get()).dirty = true;
    }
}
