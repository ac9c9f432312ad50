/*
 * Runnable that shows an error dialog when the connection to the robot controller times out.
 */
package unnamed;

import javax.swing.JOptionPane;

final class ConnectTimeoutDialog implements Runnable {
    @Override
    public void run() {

        JOptionPane.showMessageDialog(null, "Connection to robot controller timed out",
                "RTDE setup failed", JOptionPane.ERROR_MESSAGE);
    }
}
