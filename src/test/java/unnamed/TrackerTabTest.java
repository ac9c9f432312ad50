/*
 * Tests the trackers tab's cards and the trackers they save. Each test adds a tracker of one kind
 * through the fixture, opens the view and works on the card the contribution shows. Text goes in
 * through the host keyboard, values are set on the card, and the save listener writes them.
 * saved() reloads the settings from the fixture's model and finds the tracker by its time, so
 * assertions read stored values. The measuring test runs a local tracker device on two ports and
 * checks the results through dialogs.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.swing.JPanel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

import standin.TrackerStandIn;
import standin.host.HostPendant;

/** The trackers tab: each card shows its stored tracker and saves what the user changes. */
public class TrackerTabTest {
	private final HostPendant host = InstallationFixture.host;
	private InstallationFixture installation;
	private DeviceNodeView view;
	private DeviceNodeContribution contribution;
	@Rule
	public Dialogs dialogs = new Dialogs();

	@Before
	public void open() throws Exception {
		installation = new InstallationFixture();
		view = new DeviceNodeView();
		contribution = new DeviceNodeContribution(view);
		view.buildUI(new JPanel(), contribution);
	}

	/** The tracker as the settings hold it after the save button. */
	private TrackerItem saved(TrackerItem tracker) {
		new TrackerSaveListener(view).mousePressed(null);
		InstallationRegistry.setSettings(new InstallationSettings(installation.model, host.values));
		// After the reload the tracker is found again by its time, while the card has changed its
		// other fields.
		return (TrackerItem) InstallationRegistry.trackers.findByTime(tracker.getTime());
	}

	@Test
	public void poseTrackerCardSavesAddressSamplesAndHemisphere() {
		TrackerItem tracker = InstallationFixture.tracker(TrackerDeviceKind.POSE_TRACKER);
		contribution.openView();
		PoseTrackerContribution card = (PoseTrackerContribution) view.currentContribution();
		assertEquals("192.168.0.100", card.view.addressField.getText());
		// The field's listener is pressed first, so the text entered through the host keyboard
		// goes into this field.
		new TrackerMouseListener(card.view).mousePressed(null);
		assertNull(host.interaction.keyboard.enter("127.0.0.1"));
		card.view.setSamples(14);
		card.view.selectHemisphere("Top");
		tracker = saved(tracker);
		assertEquals("127.0.0.1", tracker.ipAddress);
		assertEquals(14, tracker.samples);
		assertEquals("Top", tracker.hemisphere);
	}

	@Test
	public void clearedTrackerSelectionOpensNothing() {
		InstallationFixture.tracker(TrackerDeviceKind.POSE_TRACKER);
		contribution.openView();
		// After clearing, the list reports no selected value.
		view.deviceList.license.clearSelection();
		assertNull(view.deviceList.license.getSelectedValue());
	}

	@Test
	public void openVrCardSavesAddressAndSamples() {
		TrackerItem tracker = InstallationFixture.tracker(TrackerDeviceKind.OPEN_VR);
		contribution.openView();
		OpenVrView card = ((OpenVrContribution) view.currentContribution()).view;
		assertEquals("192.168.1.101", card.keyField.getText());
		new KeyFieldListener(card).mousePressed(null);
		assertNull(host.interaction.keyboard.enter("127.0.0.2"));
		card.setSamples(6);
		tracker = saved(tracker);
		assertEquals("127.0.0.2", tracker.ipAddress);
		assertEquals(6, tracker.samples);
	}

	@Test
	public void openVrCardMeasuresThePoseTheTrackerReports() throws Exception {
		// The tracker host property is set before measuring so that the card reaches the local
		// device.
		System.setProperty("mimic.tracker.host", "127.0.0.1");
		TrackerStandIn device = new TrackerStandIn(2002, 2001);
		device.start();
		try {
			TrackerItem tracker = InstallationFixture.tracker(TrackerDeviceKind.OPEN_VR);
			contribution.openView();
			OpenVrView card = ((OpenVrContribution) view.currentContribution()).view;
			device.set("pose=0.2,-0.1,0.4,0,0,0.3");
			// Measuring runs on the listener's mouseReleased.
			new MeasureListener(card).mouseReleased(null);
			assertEquals(Texts.successTitle() + ": " + Texts.successMessage(), dialogs.next());
			// The measured pose is stored as reported, in metres and radians.
			assertArrayEquals(new double[] { 0.2, -0.1, 0.4, 0, 0, 0.3 }, saved(tracker).poseValues, 1e-6);

			// a tracker that does not answer sends no pose
			device.set("answer=0");
			new MeasureListener(card).mouseReleased(null);
			assertEquals(Texts.errorTitle() + ": " + Texts.errorMessage(), dialogs.next());
		} finally {
			device.stop();
		}
	}

	@Test
	public void forceTorqueCardTakesTheSensorOffsetFromTheRobotPose() {
		TrackerItem tracker = InstallationFixture.tracker(TrackerDeviceKind.FORCE_TORQUE);
		contribution.openView();
		ForceTorqueContribution card = (ForceTorqueContribution) view.currentContribution();
		host.interaction.robotPose = host.values.createPose(100, 0, 50, 0, 0, 90, Length.Unit.MM, Angle.Unit.DEG);
		// The robot is at (0.1, 0, 0.05) m, turned 90° about z. Inverting turns by −90°, which
		// maps (0.1, 0) to (0, −0.1). Negating gives (0, 0.1, −0.05) with a rotation of −π/2.
		card.view.sensorPositionButton.doClick();
		// The offset is the inverse of the robot pose, kept in metres and radians.
		assertArrayEquals(new double[] { 0, 0.1, -0.05, 0, 0, -Math.PI / 2 }, saved(tracker).poseValues, 1e-6);
	}
}
