/*
 * Runs the startup sequence for an RTDE session. It connects, registers the subclass's output and
 * input fields, starts sending, sends zeroed inputs, then starts and waits for the first received
 * data. Any failed step stops the sequence and returns false. When showDialogs is true, most
 * failures also queue a matching error dialog. running is set only after every step succeeds.
 */
package unnamed;

import java.util.EnumSet;

import javax.swing.SwingUtilities;

/**
 * RTDE initializer
 */
public abstract class RtdeInitializer extends RtdeClient {

    /**
     * Running
     */
    public boolean running = false;

    /**
     * Initialize
     */
    public final boolean initialize(boolean showDialogs, double ioWaitTimeout) {

        // waitReady returns only once connected, or false if interrupted while waiting.
        if (!waitReady(showDialogs)) { return false; }

        // Setup inputs and outputs
        if (!checkIoSetup(showDialogs, ioWaitTimeout)) { return false; }

        // start connection
        if (!startSending()) { return false; }

        // init data
        if (!sendZeroInputs()) {
            // invokeLater shows the dialog on the Swing event thread without blocking this
            // sequence.
            if (showDialogs) { SwingUtilities.invokeLater(new DataInitFailedDialog()); }
            return false;
        }

        // start
        start();
        // Polls hasReceived, giving up about 2.5 seconds after start if no data has arrived.
        if (!waitForConnection(showDialogs)) { return false; }
        running = true;
        return true;

    }

    /**
     * Wait until ready
     */
    private boolean waitReady(boolean showDialogs) {

        connect();
        // Retries connect every 250 ms with no limit; only an interrupt ends the loop with
        // failure.
        while (!connected.get()) {

            connect();
            try {

                // wait 250ms
                Thread.sleep(250);

            } catch (InterruptedException e) {

                e.printStackTrace();
                if (showDialogs) {
                    SwingUtilities.invokeLater(new ConnectFailedDialog());
                }
                return false;

            }

        }

        return true;

    }

    /**
     * Wait for connection to be setup
     */
    private boolean waitForConnection(boolean showDialogs) {

        // loop 2.5 seconds
        int ticks = 0;
        while (!hasReceived()) {

            // abort
            if (ticks++ >= 25) {

                if (showDialogs) {
                    SwingUtilities.invokeLater(new ConnectTimeoutDialog());
                }
                return false;

            }

            try {

                // wait 100ms
                Thread.sleep(100);

            } catch (InterruptedException e) {

                // An interrupted sleep is only logged, and it still counts as a tick.
                e.printStackTrace();

            }

        }

        return true;

    }

    /**
     * Setup data exchange
     */
    private boolean checkIoSetup(boolean showDialogs, double ioWaitTimeout) {

        // check for outputs
        EnumSet outData = outputFields();
        EnumSet inData = inputFields();
        // An empty string means success; a setup error comes back as a non-empty message.
        String message = "";

        // add registers from robot
        if (outData != null) {
            message = setupOutputs(outData, ioWaitTimeout);
        }

        // Inputs are set up only if the output setup succeeded; a null field set skips that side.
        if (inData != null && message.isEmpty()) {
            message = setupInputs(inData);
        }

        // error?
        if (!message.isEmpty()) {

            if (showDialogs) {
                SwingUtilities.invokeLater(new IoSetupFailedDialog(message));
            }
            return false;

        }

        return true;

    }

    /**
     * Data sources
     */
    protected abstract EnumSet outputFields();

    /**
     * Data sinks
     */
    protected abstract EnumSet inputFields();

}
