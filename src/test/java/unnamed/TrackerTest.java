/*
 * Tests a DeviceTracker attached to a local tracker device, and for the force-torque kind also to
 * a local robot controller, checking poses, scales, status and commands. start() sets the tracker
 * host property and starts the device. stop() disconnects the tracker before stopping the device,
 * and stops the robot too if one was started. The device records each command it receives, and
 * sent() searches that record. await() polls a condition because poses and status arrive on other
 * threads. Frame reading and the key check are tested without attaching.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.ControllerStandIn;
import standin.TrackerStandIn;

/**
 * Trackers (DeviceTracker) against the device stand-in on this machine (ports 2001 and 2002).
 */
public class TrackerTest {
	private TrackerStandIn device;
	private ControllerStandIn robot;
	/**
	 * JUnit creates a new test instance for each test, so each test gets its own tracker.
	 */
	private final DeviceTracker tracker = new DeviceTracker();

	@Before
	public void start() throws Exception {
		System.setProperty("mimic.tracker.host", "127.0.0.1");
		device = new TrackerStandIn(2002, 2001);
		device.start();
	}

	@After
	public void stop() {
		tracker.disconnect();
		device.stop();
		if (robot != null) {
			robot.stop();
		}
	}

	private static void await(BooleanSupplier condition) throws InterruptedException {
		// 300 tries 10 ms apart wait about 3 s in total. The last check is asserted, so a wait
		// that runs out fails.
		for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
		}
		assertTrue(condition.getAsBoolean());
	}

	private double[] pose() {
		// A new array on each call means results a caller already holds are not overwritten.
		final double[] pose = new double[6];
		tracker.readPose(pose);
		return pose;
	}

	private boolean sent(int id, int value) {
		// Each recorded command is matched on its entries at index 1 and 2 against the given id
		// and value.
		return device.commands.stream().anyMatch(c -> c[1] == id && c[2] == value);
	}

	private void posesReachTheTracker(TrackerDeviceKind kind) throws Exception {
		device.set("pose=0.1,-0.2,0.3,0,0,0.5");
		assertTrue(tracker.attach("127.0.0.1", kind, 125));
		assertEquals(kind, tracker.type);
		// The test waits for a valid pose with no error before comparing, so it does not read a
		// pose that has not arrived yet.
		await(() -> tracker.isPoseValid() && tracker.getStatus().code == TrackerErrorCode.NO_ERROR);
		assertArrayEquals(new double[] { 0.1, -0.2, 0.3, 0, 0, 0.5 }, pose(), 1e-6);
		// Attaching sends commands 1 and 12 with value 1, and disconnecting below sends both with
		// value 0.
		assertTrue(sent(1, 1) && sent(12, 1));

		// scales: linear, then angular
		tracker.device.setLinearScale(2.0);
		tracker.device.setAngularScale(0.5);
		// A scale change shows only in a later pose, so the test waits until x reflects it.
		await(() -> Math.abs(pose()[0] - 0.2) < 1e-6);
		// A linear scale of 2 turns 0.1, −0.2, 0.3 into 0.2, −0.4, 0.6. An angular scale of 0.5
		// turns 0.5 into 0.25.
		assertArrayEquals(new double[] { 0.2, -0.4, 0.6, 0, 0, 0.25 }, pose(), 1e-6);

		tracker.disconnect();
		assertTrue(sent(1, 0) && sent(12, 0));
	}

	@Test
	public void poseTrackerPosesReachTheListenerFilteredAndScaled() throws Exception {
		posesReachTheTracker(TrackerDeviceKind.POSE_TRACKER);
	}

	@Test
	public void openVrTrackerPosesReachTheListenerFilteredAndScaled() throws Exception {
		posesReachTheTracker(TrackerDeviceKind.OPEN_VR);
	}

	@Test
	public void levelPoseWithNoRotationReachesTheTracker() throws Exception {
		device.set("pose=0.2,-0.15,0.4,0,0,0");
		assertTrue(tracker.attach("127.0.0.1", TrackerDeviceKind.POSE_TRACKER, 125));
		await(() -> tracker.getStatus().code == TrackerErrorCode.NO_ERROR);
		assertArrayEquals(new double[] { 0.2, -0.15, 0.4, 0, 0, 0 }, pose(), 1e-6);
	}

	@Test
	public void poseOnTheHemisphereEdgeIsAnError() throws Exception {
		device.set("pose=0.1,-0.01,0.3,0,0,0.5");
		assertTrue(tracker.attach("127.0.0.1", TrackerDeviceKind.POSE_TRACKER, 125));
		// This pose gives a recoverable error instead of a pose, so the test waits on the status.
		await(() -> tracker.getStatus().code == TrackerErrorCode.RECOVERABLE_ERROR);
		assertTrue(tracker.getStatus().message.contains("edge of a hemisphere"));
	}

	@Test
	public void forceTorqueMovesTheRobotPose() throws Exception {
		robot = new ControllerStandIn(0, 0, 0);
		robot.set("actual_TCP_pose", "0.4,0.1,0.3,0,0,0");
		robot.start();
		// The port property must be set before attach, which connects to the robot for this kind.
		System.setProperty("mimic.rtde.port", "" + robot.rtdePort());
		assertTrue(tracker.attach("127.0.0.1", TrackerDeviceKind.FORCE_TORQUE, 125));
		assertEquals(TrackerDeviceKind.FORCE_TORQUE, tracker.type);
		assertTrue(sent(21, 1) && sent(8, 5) && sent(7, 1));
		await(() -> tracker.isPoseValid());
		// With no force applied yet, the tracker pose equals the robot's TCP pose.
		assertArrayEquals(new double[] { 0.4, 0.1, 0.3, 0, 0, 0 }, pose(), 1e-6);

		// 10 N less the 3 N dead band, 0.0002 m per N below 7 N
		device.set("force=10,0,0,0,0,0");
		// (10 − 3) N × 0.0002 m/N = 0.0014 m, so x moves from 0.4 to 0.4014.
		await(() -> Math.abs(pose()[0] - 0.4014) < 1e-6);
		tracker.device.setLinearScale(2.0);
		// A linear scale of 2 doubles the step to 0.0028 m, which gives 0.4028.
		await(() -> Math.abs(pose()[0] - 0.4028) < 1e-6);
		assertArrayEquals(new double[] { 0.4028, 0.1, 0.3, 0, 0, 0 }, pose(), 1e-6);

		// inside the dead band the robot pose passes unchanged
		device.set("force=2,0,0,0,0.04,0");
		// 2 N lies inside the 3 N dead band, so x returns to the robot's 0.4.
		await(() -> Math.abs(pose()[0] - 0.4) < 1e-6);
		tracker.disconnect();
		assertTrue(sent(7, 0));
	}

	@Test
	public void forceTorqueSetupFailureIsTheTrackersStatus() throws Exception {
		// a sensor that does not answer cannot be tared
		device.set("answer=0");
		// attach returns false, and the failure is kept in the device's status.
		assertFalse(tracker.attach("127.0.0.1", TrackerDeviceKind.FORCE_TORQUE, 125));
		assertEquals(TrackerErrorCode.RECOVERABLE_ERROR, tracker.device.getStatus().code);
		assertEquals("FTTracker FT setup failed!", tracker.device.getStatus().message);
	}

	@Test
	public void framesAreReadByTheirSize() throws Exception {
		PipedOutputStream out = new PipedOutputStream();
		TrackerFrameReader reader = new TrackerFrameReader(new DataInputStream(new BufferedInputStream(new PipedInputStream(out))));
		reader.start();
		try {
			// a status frame with two more bytes, the last one late
			out.write(new byte[] { 5, 14, 0, 7 });
			out.flush();
			// The pause lets the reader see an incomplete frame, which it must hold until the rest
			// arrives.
			Thread.sleep(100);
			// its last byte, a message frame and a command reply in one piece
			out.write(new byte[] { 7, 6, 69, 0, 1, 'h', 'i', 3, 12, 0 });
			out.flush();
			// Each frame is awaited by its id and comes out whole, although the writes split it.
			assertEquals(5, reader.awaitFrame(14).size);
			TrackerFrame message = reader.awaitFrame(69);
			assertEquals("hi", message.error.message);
			assertEquals(TrackerErrorCode.RECOVERABLE_ERROR, message.error.code);
			assertEquals(3, reader.awaitFrame(12).size);
		} finally {
			// The interrupt stops the reader thread, and closing the pipe ends its stream.
			reader.interrupt();
			out.close();
		}
	}

	@Test
	public void buttonPressBecomesTheCommand() throws Exception {
		final JoystickPattern pattern = new JoystickPattern(MappingInput.SERVER_INPUT, TrackerDeviceKind.POSE_TRACKER);
		pattern.button(2).setOutput(MappingOutput.MIMIC_FUNCTION, DeviceCommand.RECORD);
		assertTrue(tracker.attach("127.0.0.1", TrackerDeviceKind.POSE_TRACKER, 125));
		device.set("buttons=0,0,1,0");
		// Only the button at index 2 is pressed, and with robot inputs 0 the pattern maps it to
		// RECORD.
		await(() -> pattern.pressedCommand(0L, tracker.getButtons()) == DeviceCommand.RECORD);
		device.set("buttons=0,0,0,0");
		await(() -> pattern.pressedCommand(0L, tracker.getButtons()) == DeviceCommand.NONE);
	}

	@Test
	public void trackerThatDoesNotAnswerStaysNotReady() throws Exception {
		device.set("answer=0");
		// attach's result is not checked here; what matters is the status after 300 ms.
		tracker.attach("127.0.0.1", TrackerDeviceKind.POSE_TRACKER, 125);
		Thread.sleep(300);
		assertEquals(TrackerErrorCode.FATAL_ERROR, tracker.getStatus().code);
		assertEquals("Not ready", tracker.getStatus().message);
		// Command 1 with value 1 goes out, but command 12 with value 1 never does, unlike with an
		// answering device.
		assertTrue(sent(1, 1));
		assertFalse(sent(12, 1));
	}

	@Test
	public void noTrackerAtTheAddressGivesNone() {
		device.stop();
		assertFalse(tracker.attach("127.0.0.1", TrackerDeviceKind.POSE_TRACKER, 125));
		assertEquals(TrackerDeviceKind.NONE, tracker.type);
		// findDevice also finds nothing at the address.
		assertFalse(tracker.findDevice("127.0.0.1"));
	}

	@Test
	public void standByTrackerRefusesAWrongKey() {
		// verifyKey rejects the address string when it is given as a key.
		assertFalse(LicenseChecker.verifyKey("127.0.0.1"));
		final LicenseChecker checker = new LicenseChecker("not the key");
		assertFalse(checker.connect());
		assertFalse(checker.isConnected());
	}
}
