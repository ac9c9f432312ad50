/*
 * Runnable that shows an error dialog when the initial robot data could not be sent.
 */
package unnamed;

import javax.swing.JOptionPane;

final class DataInitFailedDialog implements Runnable {
    @Override
    public void run() {

        JOptionPane.showMessageDialog(null, "Unable to initialize robot data",
                "RTDE setup failed", JOptionPane.ERROR_MESSAGE);
    }
}
