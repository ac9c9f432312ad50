/*
 * Starts the bundle's Activator with a BundleContext built as a dynamic proxy. The proxy records
 * the arguments of each registerService call and returns null for every call. A temporary config
 * gives the utility server a free port, and one XmlRpcClient aimed at that port's /RPC2 path is
 * shared by all tests. The tests check the recorded registrations and call Mimic methods over
 * XML-RPC, reading their effects from static fields of MimicXmlRpcHandler. Setup runs once for the
 * class, so every test shares one started bundle and its static state.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ur.urcap.api.contribution.DaemonService;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;

import galneza.nptmimic.Activator;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.osgi.framework.BundleContext;

/**
 * The bundle starts as the pendant starts it: its services are registered, and a robot program's
 * calls reach MimicXmlRpcHandler over the utility server that Activator starts.
 */
public class MimicXmlRpcTest {
	/**
	 * A class rule, so one folder lives for the whole class, matching the single start in start().
	 */
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	private static final XmlRpcClient client = new XmlRpcClient();
	/**
	 * Each entry is the argument array of one registerService call: index 0 is the class it was
	 * registered under and index 1 is the service object.
	 */
	private static final List<Object[]> registered = new ArrayList<>();

	@BeforeClass
	public static void start() throws Exception {
		int port;
		// The system picks a free port here; it is released before the utility server binds it.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		File config = new File(dir.getRoot(), "config.json");
		FileUtils.writeStringToFile(config, "{\"utility_server_port\": " + port + "}", StandardCharsets.UTF_8);
		System.setProperty("mimic.daemon.config", config.getPath());
		// Every BundleContext method, registerService included, returns null to Activator.
		BundleContext context = (BundleContext) Proxy.newProxyInstance(BundleContext.class.getClassLoader(),
				new Class[] { BundleContext.class }, (proxy, method, args) -> {
					if (method.getName().equals("registerService"))
						registered.add(args);
					return null;
				});
		new Activator().start(context);
		XmlRpcClientConfigImpl clientConfig = new XmlRpcClientConfigImpl();
		// The loopback address and the standard XML-RPC path /RPC2, on the port written into the
		// config.
		clientConfig.setServerURL(new URL("http://127.0.0.1:" + port + "/RPC2"));
		client.setConfig(clientConfig);
	}

	@AfterClass
	public static void clear() {
		System.clearProperty("mimic.daemon.config");
	}

	@Test
	public void startRegistersEachService() {
		// Six registrations are expected: one daemon, one installation node and four program
		// nodes, each checked below.
		assertEquals(6, registered.size());
		int daemons = 0, installations = 0;
		for (Object[] r : registered) {
			// A registration counts as the daemon only when both its key and its object are
			// DaemonService.
			daemons += r[0] == DaemonService.class && r[1] instanceof DaemonService ? 1 : 0;
			// As the pendant does, the title comes first: it sets the locale of the texts.
			if (r[0] == SwingInstallationNodeService.class && r[1] instanceof SwingInstallationNodeService) {
				installations++;
				assertEquals("Tracking Kit", ((SwingInstallationNodeService) r[1]).getTitle(Locale.ENGLISH));
			}
		}
		Set<String> programNodes = new HashSet<>();
		for (Object[] r : registered)
			if (r[0] == SwingProgramNodeService.class)
				programNodes.add(((SwingProgramNodeService) r[1]).getId());
		assertEquals(new HashSet<>(Arrays.asList("PlayNode", "TrackNode", "TeachNode", "TuneNode")),
				programNodes);
		assertEquals(1, daemons);
		assertEquals(1, installations);
	}

	@Test
	public void eachMimicMethodAnswersOverXmlRpc() throws Exception {
		// Each setter answers true and leaves its argument in a static field of
		// MimicXmlRpcHandler, which the next line reads.
		assertEquals(true, client.execute("Mimic.servoGain", new Object[] { 900 }));
		assertEquals(900, MimicXmlRpcHandler.servoGainValue);
		assertEquals(true, client.execute("Mimic.servoT", new Object[] { 0.004 }));
		assertEquals(0.004, MimicXmlRpcHandler.servoTimeValue, 0);
		assertEquals(true, client.execute("Mimic.servoLookaheadTime", new Object[] { 0.1 }));
		assertEquals(0.1, MimicXmlRpcHandler.servoLookaheadTimeValue, 0);
		// The argument is a nested array of three doubles; the fault test below sends the same
		// call with Integer elements.
		assertEquals(true, client.execute("Mimic.conveyorRotation", new Object[] { new Object[] { 1.0, 2.0, 3.0 } }));
		// servoPose is set directly, so Mimic.pose returns that field's current values. They
		// arrive as an Object[] of Doubles.
		MimicXmlRpcHandler.servoPose = new double[] { 0.1, 0.2, 0.3, 0.4, 0.5, 0.6 };
		assertArrayEquals(new Object[] { 0.1, 0.2, 0.3, 0.4, 0.5, 0.6 },
				(Object[]) client.execute("Mimic.pose", new Object[0]));

		// movementFlagCleared is set first. After a true call and then a false call,
		// movementTooLarge must still be true, so false does not reset it.
		MimicXmlRpcHandler.movementFlagCleared = true;
		assertEquals(true, client.execute("Mimic.movementToLarge", new Object[] { true }));
		assertEquals(true, client.execute("Mimic.movementToLarge", new Object[] { false }));
		assertTrue("once set, the flag stays", MimicXmlRpcHandler.movementTooLarge);
	}

	@Test
	public void unknownMethodsAndWrongArgumentsAreFaults() throws Exception {
		// An unexposed name, and conveyorRotation with Integer rather than Double elements, must
		// both come back as XmlRpcException.
		for (Object[] call : new Object[][] { { "Mimic.stop", new Object[0] },
				{ "Mimic.conveyorRotation", new Object[] { new Object[] { 1, 2, 3 } } } }) {
			try {
				client.execute((String) call[0], (Object[]) call[1]);
				// fail throws an AssertionError, not an XmlRpcException, so it escapes the catch
				// and fails the test when a call answers.
				fail(call[0] + " answered");
			} catch (XmlRpcException e) {
				// the server's fault
			}
		}
	}
}
