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
	private L view;
	private DeviceNodeContribution contribution;
	@Rule
	public Dialogs dialogs = new Dialogs();

	@Before
	public void open() throws Exception {
		installation = new InstallationFixture();
		view = new L();
		contribution = new DeviceNodeContribution(view);
		view.buildUI(new JPanel(), contribution);
	}

	/** The tracker as the settings hold it after the save button. */
	private TrackerItem saved(TrackerItem tracker) {
		new O(view).mousePressed(null);
		coN.license(new InstallationSettings(installation.model, host.values));
		return (TrackerItem) coN.Executable.findByTime(tracker.getTime());
	}

	@Test
	public void poseTrackerCardSavesAddressSamplesAndHemisphere() {
		TrackerItem tracker = InstallationFixture.tracker(int_.POSE_TRACKER);
		contribution.openView();
		s card = (s) view.license();
		assertEquals("192.168.0.100", card.license.license.getText());
		new TrackerMouseListener(card.license).mousePressed(null);
		assertNull(host.interaction.keyboard.enter("127.0.0.1"));
		card.license.new__2(14);
		card.license.Valid("Top");
		tracker = saved(tracker);
		assertEquals("127.0.0.1", tracker.if__4);
		assertEquals(14, tracker.this__2);
		assertEquals("Top", tracker.do__2);
	}

	@Test
	public void clearedTrackerSelectionOpensNothing() {
		InstallationFixture.tracker(int_.POSE_TRACKER);
		contribution.openView();
		view.license_2.license.clearSelection();
		assertNull(view.license_2.license.getSelectedValue());
	}

	@Test
	public void openVrCardSavesAddressAndSamples() {
		TrackerItem tracker = InstallationFixture.tracker(int_.OPEN_VR);
		contribution.openView();
		H card = ((E) view.license()).owner;
		assertEquals("192.168.1.101", card.keyField.getText());
		new KeyFieldListener(card).mousePressed(null);
		assertNull(host.interaction.keyboard.enter("127.0.0.2"));
		card.new__2(6);
		tracker = saved(tracker);
		assertEquals("127.0.0.2", tracker.if__4);
		assertEquals(6, tracker.this__2);
	}

	@Test
	public void openVrCardMeasuresThePoseTheTrackerReports() throws Exception {
		System.setProperty("mimic.tracker.host", "127.0.0.1");
		TrackerStandIn device = new TrackerStandIn(2002, 2001);
		device.start();
		try {
			TrackerItem tracker = InstallationFixture.tracker(int_.OPEN_VR);
			contribution.openView();
			H card = ((E) view.license()).owner;
			device.set("pose=0.2,-0.1,0.4,0,0,0.3");
			new MeasureListener(card).mouseReleased(null);
			assertEquals(Texts.successTitle() + ": " + Texts.successMessage(), dialogs.next());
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
		TrackerItem tracker = InstallationFixture.tracker(int_.FORCE_TORQUE);
		contribution.openView();
		x card = (x) view.license();
		host.interaction.robotPose = host.values.createPose(100, 0, 50, 0, 0, 90, Length.Unit.MM, Angle.Unit.DEG);
		card.license.Daemon.doClick();
		// The offset is the inverse of the robot pose, kept in metres and radians.
		assertArrayEquals(new double[] { 0, 0.1, -0.05, 0, 0, -Math.PI / 2 }, saved(tracker).poseValues, 1e-6);
	}
}
