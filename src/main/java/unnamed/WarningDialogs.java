/*
 * Turns a tracker status and a warning kind into a dialog and an answer. A NO_ERROR status closes
 * any open warning and returns SAFE. The stop kinds show a modal dialog and return STOP.
 * INVALID_POSE_CONTINUE keeps one non-modal dialog built from the shared option pane up and polls
 * every 100 ms until moveCheck reports release. INVALID_POSE_CALIBRATION shows its modal dialog
 * again on each pass until release. The dialog field is shared across calls, so a later call can
 * reuse or close a window opened earlier.
 */
package unnamed;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public final class WarningDialogs {
    private static final JOptionPane optionPane;
    private static JDialog dialog = null;

    public static WarningAnswer show(WarningKind rs, TrackerStatus result, fF moveCheck) {
        // Clearing the field here makes the next continue warning build a new dialog.
        if (result.code == TrackerErrorCode.NO_ERROR) {
            if (dialog != null) {
                dialog.setVisible(false);
                dialog.dispose();
                dialog = null;
            }
            return WarningAnswer.SAFE;
        }

        // A kind that matches no case leaves this STOP in place, so the call returns STOP after
        // the first pass.
        WarningAnswer action = WarningAnswer.STOP;
        // STOP cases return right after their modal dialog. Other cases repeat every 100 ms until
        // moveCheck.isReleased() returns true.
        while (true) {
            switch (rs) {
                case INVALID_POSE_STOP: {
                    String message_pose_stop = result.message + lPt3.stopWarning();
                    JOptionPane.showConfirmDialog(null, message_pose_stop, "Warning!", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null);
                    action = WarningAnswer.STOP;
                    break;
                }
                case INVALID_POSE_CONTINUE: {
                    String message_pose_continue = result.message + lPt3.continueWarning();

                    // A dialog that was closed or disposed earlier is disposed and rebuilt with
                    // the current message. A visible one is kept, and its text is not updated.
                    if (dialog == null || !dialog.isVisible()) {
                        if (dialog != null) {
                            dialog.dispose();
                        }
                        optionPane.setMessage(message_pose_continue);
                        dialog = optionPane.createDialog(null, "");
                        dialog.setModal(false);
                        dialog.setVisible(true);
                    }

                    // Checked on every 100 ms pass, so the warning is raised again whenever focus
                    // moves elsewhere.
                    if (!dialog.isFocusOwner()) {
                        dialog.toFront();
                    }

                    action = WarningAnswer.CONTINUE;
                    break;
                }
                case INVALID_TRAJECTORY_STOP: {
                    String message_traject_stop = result.message + lPt3.stopProgramWarning();
                    JOptionPane.showConfirmDialog(null, message_traject_stop, "Warning!", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null);
                    action = WarningAnswer.STOP;
                    break;
                }
                // Since the answer is CONTINUE, the loop goes on. Each pass blocks on this modal
                // dialog until it is closed, then sleeps and checks the release, so the dialog
                // reappears until release.
                case INVALID_POSE_CALIBRATION: {
                    String message_pose_calibration = result.message + lPt3.calibrationWarning();
                    JOptionPane.showConfirmDialog(null, message_pose_calibration, "Warning!", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null);
                    action = WarningAnswer.CONTINUE;
                    break;
                }
                case INVALID_TRAJECTORY: {
                    String message_traject = result.message + lPt3.noTrajectoryWarning();
                    JOptionPane.showConfirmDialog(null, message_traject, "Warning!", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null);
                    action = WarningAnswer.STOP;
                    break;
                }
                case INVALID_TEACH_FRAME: {
                    String message_teach = result.message + lPt3.unstableTeachFrameError();
                    JOptionPane.showConfirmDialog(null, message_teach, "Error!", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null);
                    action = WarningAnswer.STOP;
                    break;
                }
            }

            // Only the continue kinds reach the sleep, and it blocks the calling thread.
            if (action == WarningAnswer.STOP) return WarningAnswer.STOP;

            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }

            if (moveCheck.isReleased()) break;
        }

        // The field is not cleared, so the next continue warning sees a hidden dialog and rebuilds
        // it.
        if (dialog != null) {
            dialog.dispose();
        }

        return action;
    }

    static {
        // One pane serves every non-modal dialog. Its message is replaced each time a dialog is
        // created from it.
        optionPane = new JOptionPane();
        optionPane.setOptionType(JOptionPane.DEFAULT_OPTION);
        optionPane.setMessageType(JOptionPane.WARNING_MESSAGE);
    }
}
