/*
 * Runnable that shows an error dialog for a failed register setup. The dialog includes the
 * controller's message and lists recovery steps for the user.
 */
package unnamed;

import javax.swing.JOptionPane;

final class IoSetupFailedDialog implements Runnable {

    /**
     * Message returned by setupOutputs or setupInputs in RtdeInitializer, inserted as is after the
     * colon in the dialog text.
     */
    private String details;

    IoSetupFailedDialog(String details) {
        this.details = details;
    }

    @Override
    public void run() {

        JOptionPane.showMessageDialog(null,
                "Unable to setup robot controller IOs: " + details + "\n"
                        + "This may be because of a fatal error or because this URCap conflicts with "
                        + "other URCaps.\n\n"
                        + "Please try to:\n"
                        + " - Restart the robot program\n"
                        + " - Restart the robot\n"
                        + " - Disable or uninstall other URCaps installed on the robot",
                "RTDE setup failed", JOptionPane.ERROR_MESSAGE);

    }
}
