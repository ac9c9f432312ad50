/*
 * Each test starts a controller, a tracker device and a daemon on local ports, writes a config
 * that names a free daemon port, and builds a NodeHost whose nodes the runners execute. Jobs run
 * on the single-thread executor or on their own thread. The tests steer them through the same
 * button and flag fields a user would change, and read what the robot was sent back from its input
 * registers. After each test every connection is closed, the job thread first.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.ControllerStandIn;
import standin.DaemonStandIn;
import standin.TrackerStandIn;
import standin.host.HostDataModel;
import standin.host.HostScriptWriter;

/**
 * A program run against the controller, tracker and daemon stand-ins: the control thread stops at
 * its licence check, and behind that check each job runner, called as the control thread calls
 * it, runs its job.
 */
public class JobRunnersTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	/**
	 * Clears the captured dialogs before each test and answers every option pane, so a run that
	 * shows one does not block.
	 */
	@Rule
	public Dialogs dialogs = new Dialogs();

	private ControllerStandIn robot;
	private TrackerStandIn device;
	private DaemonStandIn daemonProgram;
	private NodeHost host;
	/**
	 * One worker, so a submitted job runs off the test thread and shutdownNow interrupts it after
	 * the test.
	 */
	private final ExecutorService runner = Executors.newSingleThreadExecutor();
	private RobotDataSource link;
	private final DeviceTracker tracker = new DeviceTracker();

	@Before
	public void start() throws Exception {
		// no "movement too large" left by an earlier robot program (another test's)
		new MovementReportReset().clear();
		robot = new ControllerStandIn(0, 0, 0);
		robot.start();
		// Published before connect makes its RobotDataSource, so that source talks to this
		// controller.
		System.setProperty("mimic.rtde.port", String.valueOf(robot.rtdePort()));
		System.setProperty("mimic.tracker.host", "127.0.0.1");
		int port;
		// Binding port 0 yields a free port, which is released and then written as
		// daemon_server_port.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		FileUtils.writeStringToFile(new File(dir.getRoot(), "config.json"), "{\"daemon_server_port\": " + port + "}",
				StandardCharsets.UTF_8);
		System.setProperty("mimic.daemon.config", new File(dir.getRoot(), "config.json").getPath());
		// Made after the config property is set, since its MimicDaemonService gets a DaemonConfig
		// read from that file.
		host = new NodeHost(dir.getRoot(), new MimicDaemonService(new DaemonConfig()));
		daemonProgram = DaemonStandIn.start();
		device = new TrackerStandIn(2002, 2001);
		device.start();
	}

	@After
	public void stop() {
		// The job thread is interrupted first, and then the tracker and robot connections it used
		// are closed.
		runner.shutdownNow();
		tracker.disconnect();
		// Null when the test never called connect.
		if (link != null)
			link.disconnect();
		daemonProgram.stop();
		device.stop();
		robot.stop();
		System.clearProperty("mimic.daemon.config");
	}

	private static void await(BooleanSupplier condition) throws InterruptedException {
		// Up to 1000 polls 10 ms apart, about 10 s; the final check fails the test if the
		// condition still does not hold.
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++)
			Thread.sleep(10);
		assertTrue(condition.getAsBoolean());
	}

	/** The pose the robot was last sent */
	private double[] sent() {
		// Reads input double registers 24 to 29, and a register never written gives NaN, so
		// comparisons against it fail instead of throwing.
		double[] pose = new double[6];
		for (int i = 0; i < 6; i++) {
			double[] value = robot.input("input_double_register_" + (24 + i));
			pose[i] = value == null ? Double.NaN : value[0];
		}
		return pose;
	}

	private void connect(boolean withTracker) throws Exception {
		link = new RobotDataSource();
		// initialize must succeed before the state can be polled.
		assertTrue(link.initialize(false, 75.0));
		// as the control thread, which reads the robot state before it hands a job over
		await(() -> {
			link.refreshState();
			return link.isPlaying();
		});
		if (withTracker) {
			// Set before attach; the await then requires both a valid pose and a NO_ERROR status.
			device.set("pose=0.1,-0.2,0.3,0,0,0.5");
			assertTrue(tracker.attach("127.0.0.1", TrackerDeviceKind.POSE_TRACKER, 125));
			await(() -> tracker.isPoseValid() && tracker.getStatus().code == unnamed.TrackerErrorCode.NO_ERROR);
		}
	}

	@Test(timeout = 60000)
	public void programRunHaltsAtTheLicenceCheck() throws Exception {
		// A second controller whose received lines the test reads, and the halt line arrives
		// through it.
		ControllerStandIn primary = new ControllerStandIn(0, 30001, 0);
		primary.start();
		TrackerItem kit = new TrackerItem();
		// The new item is added and made the default tracker before the installation script is
		// generated.
		InstallationRegistry.trackers.add(kit);
		InstallationRegistry.trackers.setDefaultTime(kit.getTime());
		try {
			host.installation.generateScript(new HostScriptWriter());
			host.node(new PlayNodeService(null), new HostDataModel()).generateScript(new HostScriptWriter());
			// a Play run asks for the Play licence, then the full one
			assertEquals("Unable to start: " + lPt3.noLicensePlayNodeError(), dialogs.next());
			// The program must then be halted within 10 s.
			assertEquals("halt", primary.nextLine(10000));
			host.installation.scriptThread.join(10000);
		} finally {
			primary.stop();
		}
		// Only the two licence questions reach the daemon, Play first, and input int register 25
		// is left at 0.
		assertEquals(Arrays.asList("hasPlayLicense []", "hasLicense []"), daemonProgram.requests);
		assertEquals(0.0, robot.input("input_int_register_25")[0], 0.0);
	}

	@Test(timeout = 60000)
	public void playReplaysTheStoredTrajectory() throws Exception {
		// Three poses stored as track_weld.json, with x rising through 0.1, 0.2 and 0.3.
		NodeHost.store("track_weld.json", 0.008, new double[] { 0.1, 0.2, 0.3, 0, 0, 0 },
				new double[] { 0.2, 0.2, 0.3, 0, 0, 0 }, new double[] { 0.3, 0.25, 0.3, 0, 0, 0.1 });
		HostDataModel model = new HostDataModel();
		model.set("recordName", "weld");
		PlayNodeContribution play = (PlayNodeContribution) host.node(new PlayNodeService(null), model);
		connect(false);
		robot.set("output_int_register_25", "-3");

		// run returns true, the last pose sent settles on the last stored point, and registers 26
		// and 24 end at 2 and 1.
		assertTrue(new PlayRunner(link).run(play));
		await(() -> Math.abs(sent()[0] - 0.3) < 1e-9);
		assertArrayEquals(new double[] { 0.3, 0.25, 0.3, 0, 0, 0.1 }, sent(), 1e-9);
		assertEquals(2.0, robot.input("input_int_register_26")[0], 0.0);
		assertEquals(1.0, robot.input("input_int_register_24")[0], 0.0);
	}

	private void awaitDataReady() throws InterruptedException {
		// Register 24 is null until it is first written, hence the null check before its value is
		// read.
		await(() -> robot.input("input_int_register_24") != null && robot.input("input_int_register_24")[0] == 1);
	}

	private <T> Future<T> run(Callable<T> job) {
		return runner.submit(job);
	}

	@Test(timeout = 60000)
	public void trackFollowsTheTrackerAndRecords() throws Exception {
		HostDataModel model = new HostDataModel();
		model.set("recordName", "run");
		TrackNodeContribution track = (TrackNodeContribution) host.node(new TrackNodeService(), model);
		// The robot stands at x 0.4 while the tracker reports x 0.1.
		robot.set("actual_TCP_pose", "0.4,0.1,0.3,0,0,0");
		connect(true);
		track.setActive(true);
		Future<Boolean> done = run(() -> new TrackRunner(link, tracker).run(track));
		awaitDataReady();

		// move and record held: the robot follows the tracker's motion from where it stands
		track.programView.moveButton.refresh(true);
		track.programView.recordButton.refresh(true);
		// x reaches 0.4 within 1e-6 before the tracker moves at all.
		await(() -> Math.abs(sent()[0] - 0.4) < 1e-6);
		// The tracker moves at 0.05 along x until the sent x passes 0.42, and is then stopped.
		device.set("velocity=0.05,0,0");
		await(() -> sent()[0] > 0.42);
		device.set("velocity=0,0,0");
		// Lets the last poses arrive before the final sent pose is taken.
		Thread.sleep(200);
		double[] last = sent();
		// Setting the flag ends the job, which must return true.
		track.continueRequested = true;
		assertTrue(done.get());

		TrajectoryFile recorded = new TrajectoryFile();
		assertTrue(recorded.load(TrajectoryStore.directory() + "/track_run.json"));
		assertTrue(recorded.points.size() > 1);
		// The file's last point must equal the last pose sent.
		assertArrayEquals(last, recorded.points.lastElement().coordinates, 1e-6);
	}

	@Test(timeout = 60000)
	public void trackAndTeachEndWhenTheirThreadIsInterrupted() throws Exception {
		HostDataModel model = new HostDataModel();
		model.set("recordName", "run");
		// with a conveyor the track job first waits for the robot's pose, which never comes here
		ConveyorItem belt = new ConveyorItem("Belt");
		InstallationRegistry.conveyors.add(belt);
		InstallationRegistry.conveyors.selectInModel(model, host.pendant, belt);
		TrackNodeContribution track = (TrackNodeContribution) host.node(new TrackNodeService(), model);
		ReferenceFrame frame = new ReferenceFrame();
		InstallationRegistry.referenceFrames.add(frame);
		InstallationRegistry.referenceFrames.selectInModel(model, host.pendant, frame);
		TeachNodeContribution teach = (TeachNodeContribution) host.node(new TeachNodeService(), model);
		connect(true);
		track.setActive(true);
		teach.setActive(true);
		// A plain thread rather than the executor, so it can be interrupted on its own; it must
		// end within 2 s.
		Thread job = new Thread(() -> new TrackRunner(link, tracker).run(track));
		job.start();
		Thread.sleep(500);
		job.interrupt();
		job.join(2000);
		assertFalse(job.isAlive());

		// the teach loop, interrupted while it waits between ticks
		job = new Thread(() -> new TeachRunner(link, tracker).run(teach));
		job.start();
		awaitDataReady();
		Thread.sleep(200);
		job.interrupt();
		job.join(2000);
		assertFalse(job.isAlive());
	}

	@Test
	public void trajectoryStopWarningStopsAfterItsDialog() throws Exception {
		// isReleased counts its calls, and the count left at 0 shows it is never called for this
		// warning kind.
		int[] checks = { 0 };
		fF moveCheck = new fF() {
			@Override
			public boolean isReleased() {
				return ++checks[0] > 3;
			}
		};
		assertEquals(WarningAnswer.STOP, WarningDialogs.show(WarningKind.INVALID_TRAJECTORY_STOP, new TrackerStatus(unnamed.TrackerErrorCode.FATAL_ERROR, "Too large"), moveCheck));
		// Title Warning!, then the status message followed directly by the stop-program text.
		assertEquals("Warning!: Too large" + lPt3.stopProgramWarning(), dialogs.next());
		assertEquals(0, checks[0]);
	}

	@Test(timeout = 60000)
	public void teachRecordsAndSavesANewTrajectory() throws Exception {
		HostDataModel model = new HostDataModel();
		model.set("recordName", "lesson");
		ReferenceFrame frame = new ReferenceFrame();
		InstallationRegistry.referenceFrames.add(frame);
		InstallationRegistry.referenceFrames.selectInModel(model, host.pendant, frame);
		TeachNodeContribution teach = (TeachNodeContribution) host.node(new TeachNodeService(), model);
		connect(true);
		teach.setActive(true);
		Future<Boolean> done = run(() -> new TeachRunner(link, tracker).run(teach));
		awaitDataReady();

		// Record is held for 500 ms and then continue is requested; the saved file must carry the
		// record name as its header name.
		teach.programView.recordButton.refresh(true);
		Thread.sleep(500);
		teach.continueRequested = true;
		assertTrue(done.get());

		TrajectoryFile taught = new TrajectoryFile();
		assertTrue(taught.load(TrajectoryStore.directory() + "/teach_lesson.json"));
		assertTrue(taught.points.size() > 1);
		assertEquals("lesson", taught.header.name);
	}

	@Test(timeout = 60000)
	public void tuneAppliesItsCorrections() throws Exception {
		NodeHost.store("track_weld.json", 0.008, new double[] { 0.1, 0.2, 0.3, 0, 0, 0 },
				new double[] { 0.2, 0.2, 0.3, 0, 0, 0 }, new double[] { 0.3, 0.2, 0.3, 0, 0, 0 });
		// A full pose correction adding 0.05 to z over 0 to 1000, saved before the node is made.
		CorrectionFile corrections = new CorrectionFile();
		((PoseCorrections) corrections.section(CorrectionType.POSE)).add(new TimeRange(0, 1000,
				PoseTransform.fromRotationVectorValues(new double[] { 0, 0, 0.05, 0, 0, 0 }), CorrectionType.POSE));
		corrections.save(TrajectoryStore.directory() + "/track_weld.csv.tune");
		HostDataModel model = new HostDataModel();
		model.set("recordName", "weld");
		TuneNodeContribution tune = (TuneNodeContribution) host.node(new TuneNodeService(null), model);
		connect(true);
		robot.set("output_int_register_25", "-3");
		tune.setActive(true);
		Future<Boolean> done = run(() -> new TuneRunner(link, tracker).run(tune));

		// the robot is sent to the start, then forward along the corrected trajectory
		await(() -> Math.abs(sent()[2] - 0.3) < 1e-6);
		tune.view.poseButtonB.refresh(true);
		await(() -> Math.abs(sent()[0] - 0.3) < 1e-6);
		// The last point is 0.3, 0.2, 0.3, with z raised by the 0.05 correction to 0.35.
		assertArrayEquals(new double[] { 0.3, 0.2, 0.35, 0, 0, 0 }, sent(), 1e-6);

		// move held: the robot follows the tracker; on release that offset becomes a correction
		tune.view.poseButtonB.refresh(false);
		tune.view.poseButtonA.refresh(true);
		Thread.sleep(200);
		device.set("velocity=0.05,0,0");
		await(() -> sent()[0] > 0.32);
		device.set("velocity=0,0,0");
		tune.view.poseButtonA.refresh(false);
		Thread.sleep(200);
		// With dirty set the job ends, and the reloaded file then holds one ramped pose range, the
		// offset made while move was held.
		tune.dirty = true;
		assertTrue(done.get());
		corrections.load(TrajectoryStore.directory() + "/track_weld.csv.tune");
		assertEquals(1, ((PoseCorrections) corrections.section(CorrectionType.POSE)).rampedRanges.size());
	}

	@Test
	public void conveyorTravelSinceTheStartIsTakenOffRecordedPoints() {
		ConveyorItem belt = new ConveyorItem("Belt");
		// 1000 ticks per metre, counted from a start of 100 ticks.
		belt.ticksPerMetre = 1000;
		ConveyorCompensation track = new ConveyorCompensation(belt, 100.0);
		PositionVector point = new PositionVector(0.5, 0.1, 0.2);
		// At 350 ticks the belt has moved 250 ticks, 0.25 m, which is taken off x: 0.5 becomes
		// 0.25.
		track.compensate(350.0, point);
		assertArrayEquals(new double[] { 0.25, 0.1, 0.2 }, point.values, 1e-9);

		// taught in a frame turned a quarter turn about z: the travel is along its -y axis
		ConveyorCompensation teach = new ConveyorCompensation(belt, 0.0);
		teach.frameRotation.setRotationVector(0, 0, Math.PI / 2);
		teach.frameRotation.matrix.transpose();
		point = new PositionVector(0.5, 0.1, 0.2);
		// 100 ticks from 0 is 0.1 m, removed along the frame's -y, so y goes from 0.1 to 0.2.
		teach.compensate(100.0, point);
		assertArrayEquals(new double[] { 0.5, 0.2, 0.2 }, point.values, 1e-9);

		point = new PositionVector(0.5, 0.1, 0.2);
		// With no conveyor the point is left exactly as it was.
		new ConveyorCompensation(null, 0.0).compensate(100.0, point);
		assertArrayEquals(new double[] { 0.5, 0.1, 0.2 }, point.values, 0.0);
	}
}
