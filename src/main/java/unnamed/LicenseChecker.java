/*
 * TrackerDevice whose connect succeeds only after a license key and a password check, and which
 * then runs a background thread that keeps publishing one fixed pose. The key is kept in the host
 * field; checkLicense hashes it with de.sha512Crypt and compares the result to a stored hash, then
 * prompts once for a password checked the same way. The static licensed and checked flags are
 * shared by every instance for the whole run. connect starts the thread and disconnect interrupts
 * it and replaces it with a fresh Thread; most other device methods return fixed values or null.
 */
package unnamed;

import java.io.DataInputStream;

import javax.swing.JPasswordField;

public final class LicenseChecker extends TrackerConnection implements TrackerDevice, Runnable {
    private fF listener;
    private static boolean licensed = false;
    private static boolean checked = false;
    private Thread thread = new Thread(this);
    private final PoseTransform motion = new PoseTransform();

    public LicenseChecker() {
    }

    public LicenseChecker(String license) {
        this.host = license;
    }

    @Override
    public final void setHost(String license) {
        this.host = license;
    }

    public final boolean isValid() {
        return checkLicense(this.host);
    }

    // The key must match first; the password prompt is shown only once per run.
    public static boolean checkLicense(String license) {
        // A failed password sets checked, after which every later call returns false at once with
        // no new prompt.
        if (checked) return false;

        // The key is tested on every call, so a wrong key fails even after the password was
        // accepted once.
        boolean val = verifyKey(license);
        if (licensed && val) return true;
        else if (!val) return false;

        // Reached only when the key matches and no password has succeeded yet; a success leaves
        // checked false, so later calls return true at the line above.
        licensed = checkPassword();
        checked = !licensed;

        return licensed;
    }

    public static boolean verifyKey(String license) {
        // The constant string is on the left, so a null hash result simply compares unequal
        // instead of throwing.
        return "$6$Insertfield$aTt0.FPoOHaa4ptfanhJcVyZYcUf01RHURqmUloKqe8FagzmzHcMmxfgw2aJimmlI6YGOjI6awcb6GXlSCjwt1".equals(de.sha512Crypt(license, "$6$Insertfield"));
    }

    private static boolean checkPassword() {
        String password = promptPassword();
        // An empty entry counts as no password and fails the check.
        if (password == null) licensed = false;
        else
            licensed = "$6$Insertfield$NK3HM6p4mOouLrkfVCmkD7IYeE4xCC9fxTen3.Ny1J6ZbZQMCG3IjAYdl22he5f1CiSUVsLkbkA0EfUHGbf/h.".equals(de.sha512Crypt(password, "$6$Insertfield"));

        return licensed;
    }

    // Shows a modal password dialog; returns null when nothing was entered.
    private static String promptPassword() {
        JPasswordField form = new JPasswordField();
        form.setEchoChar('*');
        form.setColumns(20);
        new FocusOptionPane(form, form).createDialog(null, "Please enter password").setVisible(true);
        if (form.getPassword().length == 0) return null;
        return new String(form.getPassword());
    }

    @Override
    public final boolean connect() {
        // connected and switchedOn are inherited fields; switchedOn marks that the thread was
        // started, so a second connect does not start it again.
        connected = checkLicense(this.host);
        if (connected) {
            LicenseChecker self = this;
            if (connected && !self.switchedOn) {
                self.thread.start();
                self.switchedOn = true;
            }
        }

        return connected;
    }

    @Override
    public final TrackerFrameReader createReader() {
        return null;
    }

    @Override
    public final DataInputStream getInput() {
        return null;
    }

    @Override
    public final void disconnect() {
        // The thread is interrupted only if it was started; connected is cleared either way.
        if (connected && switchedOn) {
            LicenseChecker self = this;
            if (connected && self.switchedOn) {
                // The run loop returns on this interrupt, both while sleeping and between steps. A
                // stopped Thread cannot start again, so the next start gets a new one.
                self.thread.interrupt();
                self.thread = new Thread(self);
                self.switchedOn = false;
            }
        }

        connected = false;
    }

    @Override
    public final void setSwitchedOn(boolean activated) {
        this.switchedOn = activated;
    }

    @Override
    public final boolean isSwitchedOnFlag() {
        return this.switchedOn;
    }

    @Override
    public final boolean isSwitchedOn() {
        return this.switchedOn;
    }

    @Override
    public final boolean isConnected() {
        return this.connected;
    }

    @Override
    public final int getPort() {
        return -1;
    }

    /**
     * Neither request method sends anything and both return null, while send and isAccepted report
     * success without doing any work.
     */
    @Override
    public final TrackerFrame sendAndAwaitReply(de source) {
        return null;
    }

    @Override
    public final TrackerFrame sendAndAwaitStatus(de source) {
        return null;
    }

    @Override
    public final boolean send(de source) {
        return true;
    }

    @Override
    public final boolean isAccepted(de source, TrackerFrame entry) {
        return true;
    }

    @Override
    public final void setListener(fF callback) {
        this.listener = callback;
    }

    @Override
    public final void setReferencePose(PoseTransform motionData) {
    }

    @Override
    public final void setLinearScale(double value) {
    }

    @Override
    public final void setAngularScale(double value) {
    }

    @Override
    public final synchronized void readPose(PoseTransform motionData) {
        // Synchronized with updateMotion, so the copy never sees a half-written pose.
        motionData.copyFrom(this.motion);
    }

    @Override
    public final byte[] getButtons() {
        // Four zero bytes: no button is reported pressed.
        return new byte[]{0, 0, 0, 0};
    }

    @Override
    public final TrackerStatus getStatus() {
        return new TrackerStatus(TrackerErrorCode.NO_ERROR, "PROXY");
    }

    // Updates the motion data every 100 ms until the thread is interrupted.
    public final void run() {
        // Two passes of 1000 steps, counting up and then down; updateMotion ignores the counter,
        // so both halves do the same work and one full cycle takes about 2000 x 100 ms = 200 s.
        while (!this.thread.isInterrupted()) {
            int count;
            for (count = 0; count < 1000; count++) {
                this.updateMotion();

                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    return;
                }

                // Checked after every step so an interrupt set after the sleep still ends the loop
                // within one step.
                if (this.thread.isInterrupted()) return;
            }

            for (count = 1000; count > 0; count--) {
                this.updateMotion();

                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    return;
                }

                if (this.thread.isInterrupted()) return;
            }
        }

    }

    /**
     * Synchronized with License(PoseTransform motionData), so it never reads the motion mid-update; the
     * second call puts pi in the middle component.
     */
    private synchronized void updateMotion() {
        // Writes the same pose each step: position at the origin and a half-turn rotation vector.
        this.motion.position.set(0.0D, 0.0D, 0.0D);
        this.motion.orientation.setRotationVector(0.0D, 3.141592653589793D, 0.0D);
        // The listener is called while this object's lock is held; since Java locks are reentrant,
        // a listener that calls readPose on this thread does not block.
        if (this.listener != null) {
            this.listener.poseUpdated();
        }

    }
}
