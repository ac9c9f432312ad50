package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Notify a configuration dialog when its window is closed.
 */
final class lpt9 extends WindowAdapter {

    private lpT8 dialog;

    //
    // Constructor
    //

    /**
     * Create a listener for the given dialog.
     */
    lpt9(lpT8 dialog) {
        super();
        this.dialog = dialog;
    }

    //
    // Operations
    //

    @Override
    public final void windowClosed(WindowEvent arg0) {
        // windowClosed fires only after the window is disposed. Closing without disposing never
        // reaches here.
        dialog.private__2();
    }
}
