package galneza.nptmimic;

import static org.junit.Assert.assertEquals;

import com.ur.urcap.api.contribution.DaemonService;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;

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
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.osgi.framework.BundleContext;

/** The bundle starts as the pendant starts it: its services are registered and the utility server answers. */
public class ActivatorTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@After
	public void clear() {
		System.clearProperty("mimic.daemon.config");
	}

	@Test
	public void startRegistersEachServiceAndStartsTheUtilityServer() throws Exception {
		int port;
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		File config = new File(dir.getRoot(), "config.json");
		FileUtils.writeStringToFile(config, "{\"utility_server_port\": " + port + "}", StandardCharsets.UTF_8);
		System.setProperty("mimic.daemon.config", config.getPath());
		List<Object[]> registered = new ArrayList<>();
		BundleContext context = (BundleContext) Proxy.newProxyInstance(BundleContext.class.getClassLoader(),
				new Class<?>[] { BundleContext.class }, (proxy, method, args) -> {
					if (method.getName().equals("registerService"))
						registered.add(args);
					return null;
				});

		new Activator().start(context);

		assertEquals(6, registered.size());
		int daemons = 0, installations = 0;
		for (Object[] r : registered) {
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

		XmlRpcClientConfigImpl clientConfig = new XmlRpcClientConfigImpl();
		clientConfig.setServerURL(new URL("http://127.0.0.1:" + port + "/RPC2"));
		XmlRpcClient client = new XmlRpcClient();
		client.setConfig(clientConfig);
		assertEquals(true, client.execute("Mimic.servoGain", new Object[] { 400 }));
	}
}
