/*
 * Exercises the licence view and its contribution against a local DaemonStandIn that logs each
 * request it gets as text. Before each test, a daemon config naming a free port is written and the
 * mimic.daemon.config property is pointed at it. The daemon is then started, and a
 * MimicDaemonService built from that config is wired into the registry before the view is built
 * into a card panel. Assertions check the card shown and the exact order of requests the daemon
 * received.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.DaemonStandIn;
import standin.host.HostPendant;

/** The licence screen against the daemon stand-in, which refuses every licence. */
public class LicenseScreenTest {
	/**
	 * A fresh folder for each test holds that test's config.json.
	 */
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	/**
	 * Collects the messages of dialogs shown during a test; next() yields the next one.
	 */
	@Rule
	public Dialogs dialogs = new Dialogs();
	private DaemonStandIn daemon;
	private LicenseView view;
	private LicenseContribution contribution;
	private final JPanel cards = new JPanel();

	@Before
	public void open() throws Exception {
		int port;
		// Binding port 0 lets the system pick a free port, which is read and released so the
		// daemon can bind it.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		File config = new File(dir.getRoot(), "config.json");
		FileUtils.writeStringToFile(config, "{\"daemon_server_port\": " + port + "}", StandardCharsets.UTF_8);
		System.setProperty("mimic.daemon.config", config.getPath());
		daemon = DaemonStandIn.start();
		InstallationRegistry.setDaemonService(new MimicDaemonService(new DaemonConfig()));
		de.installationApiProvider = new HostPendant();
		de.style = new LargeStyle();
		view = new LicenseView();
		contribution = new LicenseContribution(view);
		view.buildUI(cards, contribution);
	}

	@After
	public void close() {
		// Undoes open in reverse order, so a later test is not pointed at this test's folder.
		daemon.stop();
		System.clearProperty("mimic.daemon.config");
	}

	/** The name of the card shown ("1" to "6", in the order buildUI adds them). */
	private String shownCard() {
		// Returns the 1-based index of the first visible child. For example, with children 1 to 5
		// hidden and the sixth visible, i is 5 and the result is "6". It returns null when none is
		// visible.
		Component[] all = cards.getComponents();
		for (int i = 0; i < all.length; i++)
			if (all[i].isVisible())
				return String.valueOf(i + 1);
		return null;
	}

	@Test
	public void openViewShowsTheUnlicensedStateTheDaemonReports() throws Exception {
		contribution.openView();
		contribution.closeView();
		// Joining refreshThread lets it finish before the card and the request log are read.
		contribution.refreshThread.join();
		assertEquals("6", shownCard());
		// Only the first two requests are checked; others may follow them.
		assertEquals(Arrays.asList("hasLicense []", "hasPlayLicense []"), daemon.requests.subList(0, 2));
	}

	@Test
	public void enteredLicenceKeyIsRefusedRemovedAndGetsAQrCode() throws Exception {
		new LicenseKeyCallback(contribution, new JTextField()).onOk("ABCD-EFGH-IJKL-MNOP-QRST");
		// One entered key gives four requests in this order: set, remove, set again, then a QR
		// code request.
		assertEquals(Arrays.asList("setLicenseKey [Mimic_License, ABCD-EFGH-IJKL-MNOP-QRST]",
				"removeLicense [Mimic_License]", "setLicenseKey [Mimic_License, ABCD-EFGH-IJKL-MNOP-QRST]",
				"makeLicenseQrCode [Mimic_License]"), daemon.requests);
		assertTrue(view.licensedQrCode.isVisible());
		assertNotNull(view.unlicensedQrCode.getIcon());
		assertFalse(LicenseContribution.hasLicense());
	}

	@Test
	public void activationKeyRefusalWarnsAndKeepsTheCard() throws Exception {
		view.showCard(false, false);
		// Both keys get the same warning, but the request list below shows that only the second
		// reaches the daemon.
		for (String key : new String[] { "XXXX-XXXX-XXXX-XXXX-XXXX", "1111-2222-3333-4444-5555" }) {
			new ActivationKeyConfirmListener(view, new JTextField(key)).mouseClicked(null);
			assertEquals("Activation failed: " + lPt3.activationFailedWarning(), dialogs.next());
		}
		assertEquals(Arrays.asList("setActivationKey [Mimic_License, 1111-2222-3333-4444-5555]"), daemon.requests);
		assertEquals("6", shownCard());
	}

	@Test
	public void unreachableDaemonCountsAsUnlicensed() {
		// With the daemon stopped, both checks must return false rather than throw.
		daemon.stop();
		assertFalse(LicenseContribution.hasLicense());
		assertFalse(LicenseContribution.hasPlayLicense());
	}
}
