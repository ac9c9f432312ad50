/*
 * DaemonConfig reads the JSON file named by the mimic.daemon.config property. A missing file is
 * created with five default keys and a patterns directory beside it, missing keys are filled in
 * and written back, and a value of the wrong type makes every setting fall back to its default.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DaemonConfigTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * Each new DaemonConfig reads whatever file the property names when it is constructed, so use
	 * must be called first.
	 */
	private File use(String name) {
		File file = new File(dir.getRoot(), name);
		System.setProperty("mimic.daemon.config", file.getPath());
		return file;
	}

	@After
	public void clear() {
		System.clearProperty("mimic.daemon.config");
	}

	@Test
	public void missingFileIsWrittenWithDefaultsAndReadBack() throws Exception {
		File file = use("config.json");
		DaemonConfig config = new DaemonConfig();
		assertEquals(8000, config.daemonServerPort());
		assertEquals(8001, config.utilityServerPort());
		assertEquals(new File(dir.getRoot(), "qr_code.bmp").getAbsoluteFile(), config.qrCodeFile());
		assertTrue(new File(dir.getRoot(), "patterns").isDirectory());
		JSONObject written = new JSONObject(FileUtils.readFileToString(file, StandardCharsets.UTF_8));
		// The file written from defaults holds exactly five keys.
		assertEquals(5, written.length());
		assertEquals("/media/", written.getString("usb_directory"));

		written.put("daemon_server_port", 9100);
		FileUtils.writeStringToFile(file, written.toString(), StandardCharsets.UTF_8);
		assertEquals(9100, new DaemonConfig().daemonServerPort());
	}

	@Test
	public void missingKeysGetDefaultsAndBadTypesAreRejected() throws Exception {
		File file = use("config.json");
		FileUtils.writeStringToFile(file, "{\"daemon_server_port\": 9200}", StandardCharsets.UTF_8);
		DaemonConfig config = new DaemonConfig();
		assertEquals(9200, config.daemonServerPort());
		assertEquals(8001, config.utilityServerPort());
		assertEquals(8001, new JSONObject(FileUtils.readFileToString(file, StandardCharsets.UTF_8))
				.getInt("utility_server_port"));

		FileUtils.writeStringToFile(file, "{\"daemon_server_port\": 9200, \"utility_server_port\": \"x\"}",
				StandardCharsets.UTF_8);
		config = new DaemonConfig();
		// The bad utility port discards the valid 9200 as well, and the daemon port returns to
		// 8000.
		assertEquals(8000, config.daemonServerPort());
		assertEquals(8001, config.utilityServerPort());
	}
}
