package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ContinueMouseListener extends MouseAdapter {

    private Screen screen;

    ContinueMouseListener(Screen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void mousePressed(MouseEvent event) {
        // Presses are ignored while the continue button is disabled; only enabled presses proceed.
        if (!screen.continueButton.isEnabled())
            return;
        screen.proceed();
    }
}
