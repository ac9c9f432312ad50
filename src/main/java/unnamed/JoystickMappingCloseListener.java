package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Notify a configuration dialog when its window is closed.
 */
final class JoystickMappingCloseListener extends WindowAdapter {

    private JoystickView dialog;

    //
    // Constructor
    //

    /**
     * Create a listener for the given dialog.
     */
    JoystickMappingCloseListener(JoystickView dialog) {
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
        dialog.refreshMappingLabels();
    }
}
