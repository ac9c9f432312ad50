/*
 * When the measure button is released, connects to the OpenVR tracker whose registry time matches
 * the contribution's trackerKey. It reads one six-value pose into the contribution's savedValues
 * and reports success, read error or connection failure in a dialog.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

final class MeasureListener extends MouseAdapter {

	private OpenVrView view;

	MeasureListener(OpenVrView view) {
		this.view = view;
	}


	@Override
	public void mouseReleased(MouseEvent e) {
		if (!view.measureButton.isEnabled()) {
			return;
		}

		OpenVrContribution contribution = view.contribution;
		final DeviceTracker session = new DeviceTracker();
		final TrackerItem tracker = (TrackerItem) InstallationRegistry.trackers.findByTime(contribution.trackerKey);

		if (session.attach(tracker.ipAddress, TrackerDeviceKind.OPEN_VR, 0)) {
			int count = 0;
			// Polls every 100 ms until the status is NO_ERROR. count is checked before it is
			// incremented, so polling gives up after 22 sleeps, about 2.2 s, and the pose is read
			// anyway.
			while (session.getStatus().code != TrackerErrorCode.NO_ERROR) {
				try {
					Thread.sleep(100);
				} catch (InterruptedException exception) {
				}
				if (count++ > 20) {
					break;
				}
			}

			contribution.savedValues = new double[6];
			final TrackerStatus result = session.readPose(contribution.savedValues);
			if (session.isConnected() && result.code == TrackerErrorCode.NO_ERROR) {
				JOptionPane.showMessageDialog(
						null,
						Texts.successMessage(),
						Texts.successTitle(),
						JOptionPane.INFORMATION_MESSAGE);
			} else {
				// On failure the partly written array is replaced with six zeros.
				contribution.savedValues = new double[6];
				JOptionPane.showMessageDialog(
						null,
						Texts.errorMessage(),
						Texts.errorTitle(),
						JOptionPane.WARNING_MESSAGE);
			}
			session.disconnect();
		} else {
			JOptionPane.showMessageDialog(
					null,
					Texts.failMessage(),
					Texts.failTitle(),
					JOptionPane.WARNING_MESSAGE);
		}
	}
}
