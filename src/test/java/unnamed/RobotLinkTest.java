/*
 * Tests RobotDataSource and IoSignals against a robot controller started on this machine, with
 * data checked in both directions. startRobot starts the controller before each test and puts its
 * port in a system property, which must be set before any link is created. Reads are polled
 * through refreshState until a value appears in the state, and writes are polled on the
 * controller's input side. Failed setups are checked through the text of the dialog that the
 * Dialogs rule receives. Each test has a 20 s timeout, so a wait that never ends fails instead of
 * hanging.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import standin.ControllerStandIn;

/**
 * The robot controller link (RTDE client RtdeClient/RtdeInitializer, RobotDataSource, IoSignals) against the controller
 * stand-in on this machine.
 */
public class RobotLinkTest {

	@Rule
	public Dialogs dialogs = new Dialogs();
	private ControllerStandIn robot;

	@Before
	public void startRobot() throws Exception {
		robot = new ControllerStandIn(0, 0, 0);
		robot.start();
		System.setProperty("mimic.rtde.port", String.valueOf(robot.rtdePort()));
	}

	@After
	public void stopRobot() {
		robot.stop();
	}

	@Test(timeout = 20000)
	public void readsRobotState() throws Exception {
		robot.set("actual_TCP_pose", "0.1,0.2,0.3,0,3.14,0");
		robot.set("target_speed_fraction", "0.5");
		robot.set("actual_digital_output_bits", "5");
		robot.set("output_int_register_24", "131073"); // digital inputs 0 and 17
		robot.set("output_int_register_25", "1");
		robot.set("output_double_register_31", "1234");
		robot.set("output_int_register_26", "3");
		RobotDataSource link = new RobotDataSource();
		assertTrue(link.initialize(false, 75.0));
		assertTrue(link.running);
		// State arrives asynchronously, so the loop refreshes until register 26 holds the 3 set
		// above. The remaining checks then read the controller's values.
		do {
			Thread.sleep(20);
			link.refreshState();
		} while (link.state.outputIntRegisters[26] != 3);
		assertArrayEquals(new double[] { 0.1, 0.2, 0.3, 0, 3.14, 0 }, link.state.actualTcpPose, 0.0);
		assertEquals(0.5, link.state.targetSpeedFraction, 0.0);
		assertEquals(5L, link.state.actualDigitalOutputBits);
		assertEquals(131073L, link.digitalInputs());
		assertEquals(1, link.programStatus());
		assertEquals(1234.0, link.encoderTickCount(), 0.0);
		assertTrue(link.isPlaying());
		// A runtime_state of 4 makes the link report PAUSED, and isPlaying then turns false.
		robot.set("runtime_state", "4");
		do {
			Thread.sleep(20);
			link.refreshState();
		} while (link.state.runtimeState != RuntimeState.PAUSED);
		assertFalse(link.isPlaying());
		link.disconnect();
		assertFalse(link.connected.get());
	}

	@Test(timeout = 20000)
	public void controlThreadValuesReachInputRegisters() throws Exception {
		RobotDataSource link = new RobotDataSource();
		assertTrue(link.initialize(false, 75.0));
		link.setControllerStarted(true);
		link.setDataReady(true);
		link.setTargetPose(new double[] { 1, 2, 3, 4, 5, 6 });
		link.setOutputs(5, 7);
		link.setConveyorTracking(true);
		link.sendBuffers();
		String[] names = { "input_int_register_24", "input_int_register_25", "input_int_register_26",
				"input_int_register_27", "input_bit_register_64", "input_double_register_24", "input_double_register_29" };
		// The pose fills double registers 24 to 29, so its first and last values, 1 and 6, are
		// checked there. The outputs 5 and 7 land in int registers 26 and 27.
		double[] expected = { 1, 1, 5, 7, 1, 1, 6 };
		for (int i = 0; i < names.length; i++) {
			// The values reach the controller asynchronously, so each register is polled until it
			// holds its expected value.
			while (robot.input(names[i]) == null || robot.input(names[i])[0] != expected[i]) { Thread.sleep(20); }
		}
		link.disconnect();
	}

	@Test(timeout = 20000)
	public void speedFractionReachesTheOpenNode() throws Exception {
		BlockingQueue<Double> seen = new LinkedBlockingQueue<>();
		// The proxy records the speed fraction from any one-argument call that passes a
		// RobotState, and it returns null for every call.
		fF node = (fF) Proxy.newProxyInstance(fF.class.getClassLoader(), new Class<?>[] { fF.class }, (p, m, a) -> {
			if (a != null && a.length == 1 && a[0] instanceof RobotState) { seen.add(((RobotState) a[0]).targetSpeedFraction); }
			return null;
		});
		robot.set("target_speed_fraction", "0.25");
		IoSignals shared = new IoSignals();
		shared.setListener(node);
		assertTrue(shared.initialize(false, 5.0));
		// poll waits up to 5 s for the first state delivered after initialize.
		assertEquals(0.25, seen.poll(5, TimeUnit.SECONDS), 0.0);
		shared.disconnect();
	}

	@Test(timeout = 20000)
	public void inputsHeldElsewhereEndSetupWithItsDialog() throws Exception {
		RobotDataSource first = new RobotDataSource(), second = new RobotDataSource();
		assertTrue(first.initialize(false, 75.0));
		// The first link already holds the input registers, so the second link's setup fails and
		// it never starts running.
		assertFalse(second.initialize(true, 75.0));
		assertFalse(second.running);
		assertTrue(second.setupInputs(second.inputFields()).contains("input_int_register_25 IN_USE"));
		assertTrue(dialogs.next().startsWith("RTDE setup failed: Unable to setup robot controller IOs: "));
		second.disconnect();
		// the next control thread's link takes them once the first has let them go
		first.disconnect();
		// The pause gives the controller time to free the registers before a new link asks for
		// them.
		Thread.sleep(500);
		assertTrue(new RobotDataSource().initialize(false, 75.0));
	}

	@Test(timeout = 20000)
	public void silentControllerTimesOutWithItsDialog() throws Exception {
		robot.setStreaming(false);
		RobotDataSource link = new RobotDataSource();
		long start = System.nanoTime();
		assertFalse(link.initialize(true, 75.0));
		// Against a silent controller, setup takes at least 2.4 s (2 400 000 000 ns) before it
		// gives up.
		assertTrue(System.nanoTime() - start >= 2_400_000_000L);
		assertFalse(link.running);
		assertEquals("RTDE setup failed: Connection to robot controller timed out", dialogs.next());
		link.disconnect();
	}

	@Test(timeout = 20000)
	public void unansweredControllerWaitsUntilInterrupted() throws Exception {
		robot.setAnswering(false);
		RobotDataSource link = new RobotDataSource();
		boolean[] result = { true };
		// initialize runs on its own thread because it blocks while the controller never answers.
		// The array carries its result out of the lambda.
		Thread control = new Thread(() -> result[0] = link.initialize(true, 75.0));
		control.start();
		control.join(3000);
		assertTrue(control.isAlive());
		assertFalse(link.connected.get());
		// The interrupt ends the wait. initialize then returns false and shows the connection
		// dialog.
		control.interrupt();
		control.join(5000);
		assertFalse(control.isAlive());
		assertFalse(result[0]);
		assertEquals("RTDE setup failed: Unable to setup establish connection to robot controller", dialogs.next());
	}
}
