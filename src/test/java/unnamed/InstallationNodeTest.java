/*
 * Each test builds a fresh InstallationFixture, so the node, its view and its data model start out
 * empty. The view test builds the UI in a visible frame, waits for a first contribution to be
 * selected, and then presses every header button and selects every tab on the event thread. The
 * script tests expect generateScript to write nothing while the registry is disabled, and they
 * join the node's scriptThread before reading the writer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import standin.host.HostScriptWriter;

/** The installation node: its title, its views, the settings and the URScript preamble. */
public class InstallationNodeTest {
	private InstallationFixture installation;

	@Before
	public void create() throws Exception {
		installation = new InstallationFixture();
	}

	@Test
	public void titleAndNodeViewWithEveryHeaderViewAndTab() throws Exception {
		assertEquals("Tracking Kit", installation.service.getTitle(Locale.ENGLISH));
		InstallationFixture.tracker(TrackerDeviceKind.POSE_TRACKER);
		JFrame frame = new JFrame();
		JPanel host = new JPanel(), panel = new JPanel();
		host.add(panel);
		frame.add(host);
		installation.view.buildUI(panel, installation.node);
		frame.setVisible(true);
		// The view is built a second later, then the poll task picks the first header view.
		for (int i = 0; i < 50 && installation.view.selectedContribution() == null; i++)
			Thread.sleep(100);
		assertTrue(installation.view.selectedContribution() instanceof SettingsContribution);
		// Buttons are pressed in the order they were added, each by a click and by its listener's
		// mousePressed with a null event, and the last of them leaves a SelectedTabContribution
		// selected.
		for (SelectableButton button : InstallationFixture.find(installation.view.header, SelectableButton.class))
			SwingUtilities.invokeAndWait(() -> {
				button.doClick();
				new HeaderButtonListener(installation.view, button).mousePressed(null);
			});
		assertTrue(installation.view.selectedContribution() instanceof SelectedTabContribution);
		JTabbedPane tabs = InstallationFixture.find(host, JTabbedPane.class).get(0);
		assertEquals(5, tabs.getTabCount());
		// Each of the five tabs is selected on the event thread, and the test waits each time, so
		// a failure in switching to any tab surfaces here.
		for (int i = 0; i < 5; i++) {
			int tab = i;
			SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(tab));
		}
		frame.dispose();
	}

	@Test
	public void settingsShowTheStoredSwitchesAndStoreTheirChanges() {
		// Stored before the view opens; enable is never set, so its switch starts unselected.
		installation.model.set("autoContinue", true);
		SettingsView view = new SettingsView();
		SettingsContribution contribution = new SettingsContribution(view);
		view.buildUI(new JPanel(), contribution);
		contribution.openView();
		assertFalse(view.enableSwitch.isSelected());
		assertTrue(view.autoContinueSwitch.isSelected());
		// Each click flips a switch and writes its new state back to the model.
		view.enableSwitch.doClick();
		view.autoContinueSwitch.doClick();
		assertTrue(installation.model.get("enable", false));
		assertFalse(installation.model.get("autoContinue", true));
	}

	@Test
	public void scriptIsEmptyWhileDisabled() {
		HostScriptWriter writer = new HostScriptWriter();
		installation.node.generateScript(writer);
		assertEquals("", writer.toString());
	}

	@Test
	public void scriptWritesThePreambleForTheDefaultTracker() throws Exception {
		InstallationRegistry.setEnabled(true);
		InstallationFixture.tracker(TrackerDeviceKind.FORCE_TORQUE);
		HostScriptWriter writer = new HostScriptWriter();
		installation.node.generateScript(writer);
		// Joined before the writer is read, as it is after the later call.
		installation.node.scriptThread.join();
		String script = writer.toString();
		assertTrue(script.contains("mimic_utility_server = rpc_factory(\"xmlrpc\", \"http://127.0.0.1:8001/RPC2\")"));
		assertTrue(script.contains("global mimic_servoj_gain = 300"));
		// every joint, the sixth included, is checked against its limit
		assertTrue(script.contains("  while joint < 6:\n"));
		for (String entry : new String[] { "play_path", "teach_path", "teleoperate", "tune_path" })
			assertTrue(entry, script.contains("def mimic_" + entry + "( contribution_id ):"));
		// Older pendants use the other gain.
		InstallationFixture.host.majorVersion = 3;
		writer = new HostScriptWriter();
		installation.node.generateScript(writer);
		InstallationFixture.host.majorVersion = 5;
		installation.node.scriptThread.join();
		assertTrue(writer.toString().contains("global mimic_servoj_gain = 500"));
	}
}
