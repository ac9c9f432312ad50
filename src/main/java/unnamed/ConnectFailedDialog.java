/*
 * Runnable that shows an error dialog saying the robot controller connection could not be set up.
 */
package unnamed;

import javax.swing.JOptionPane;

final class ConnectFailedDialog implements Runnable {
    @Override
    public void run() {

        JOptionPane.showMessageDialog(null, "Unable to setup establish connection to robot controller",
                "RTDE setup failed", JOptionPane.ERROR_MESSAGE);
    }
}
