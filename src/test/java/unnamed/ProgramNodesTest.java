/*
 * Runs the four program node services through NodeHost, which builds each view, creates its node
 * on a given data model and opens it. Before each test, a new temporary directory holds the daemon
 * config and stored trajectories. The installation node also gets a ControlThread, and the config
 * property is cleared after the test. The tests check service metadata, that view edits reach the
 * model and reappear when a node is reopened on the same model, the exact script text of each
 * node, and which settings a node needs before isDefined is true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import javax.swing.JRadioButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

import standin.host.HostDataModel;
import standin.host.HostScriptWriter;

/**
 * The program nodes Play, Track, Teach and Tune as the pendant (host stand-in) uses them: their
 * services, what their views set, their scripts and when they count as defined.
 */
public class ProgramNodesTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private NodeHost host;

	@Before
	public void installation() {
		// No daemon service is passed to the installation.
		host = new NodeHost(dir.getRoot(), null);
		// The scriptThread is replaced before any program node is created in a test.
		host.installation.scriptThread = new ControlThread("", null);
	}

	@After
	public void clear() {
		System.clearProperty("mimic.daemon.config");
	}

	private ProgramNodeContribution node(SwingProgramNodeService service, HostDataModel model) {
		return host.node(service, model);
	}

	private String script(Object node) {
		// generateScript writes into a HostScriptWriter, whose text is returned for substring
		// checks.
		HostScriptWriter writer = new HostScriptWriter();
		((ProgramNodeContribution) node).generateScript(writer);
		return writer.toString();
	}

	@Test
	public void servicesGiveIdTitleViewAndNode() {
		// Each row holds a service, its id, its English title, its view class, its contribution
		// class and its node kind.
		Object[][] nodes = { { new PlayNodeService(null), "PlayNode", "Tracking Play", PlayNodeView.class, PlayNodeContribution.class, NodeKind.PLAYBACK },
				{ new TrackNodeService(), "TrackNode", "Tracking Track", TrackNodeView.class, TrackNodeContribution.class, NodeKind.TRACK },
				{ new TeachNodeService(), "TeachNode", "Tracking Teach", TeachNodeView.class, TeachNodeContribution.class, NodeKind.TEACH },
				{ new TuneNodeService(null), "TuneNode", "Tracking Tune", TuneNodeView.class, TuneNodeContribution.class, NodeKind.TUNE } };
		for (Object[] n : nodes) {
			SwingProgramNodeService service = (SwingProgramNodeService) n[0];
			assertEquals(n[1], service.getId());
			assertEquals(n[2], service.getTitle(Locale.ENGLISH));
			assertEquals(n[3], service.createView(host.pendant).getClass());
			// host.node builds a second view of its own; the view created on the line above is
			// only checked for its class.
			NodeContributionBase node = (NodeContributionBase) node(service, new HostDataModel());
			assertEquals(n[4], node.getClass());
			assertEquals(n[5], node.kind());
		}
	}

	@Test
	public void nameTypedInTheViewIsKeptAndShownOnOpen() {
		for (SwingProgramNodeService service : new SwingProgramNodeService[] { new TrackNodeService(), new TeachNodeService() }) {
			HostDataModel model = new HostDataModel();
			node(service, model);
			// Pressing the field brings up the host keyboard, and the entered "weld" must reach
			// the model under recordName.
			NodeHost.press(host.find(RecordNameField.class, 0));
			host.pendant.interaction.keyboard.enter("weld");
			assertEquals("weld", model.get("recordName", ""));

			// A new view and node on the same model must show the stored name, with a title ending
			// in " weld".
			ProgramNodeContribution reopened = node(service, model);
			assertEquals("weld", host.find(RecordNameField.class, 0).getText());
			assertTrue(reopened.getTitle().endsWith(" weld"));
		}
	}

	@Test
	public void playModeAndTrajectoryChosenInTheViewAreKeptAndShownOnOpen() throws Exception {
		// Stored as teach_b.json, so this trajectory is offered as "b" once TEACH mode is chosen.
		NodeHost.store("teach_b.json", 0.008, new double[] { 0.1, 0.2, 0.3, 0, 0, 0 });
		HostDataModel model = new HostDataModel();
		PlayNodeContribution node = (PlayNodeContribution) node(new PlayNodeService(null), model);
		// Radio button index 1 selects TEACH, which is stored in the model as the string "TEACH".
		host.find(JRadioButton.class, 1).setSelected(true);
		assertEquals("TEACH", model.get("mode", ""));
		node.programView.trajectoryCombo.setSelectedItem("b");
		// In TEACH mode the choice is kept under recordName_TEACH while recordName stays empty, so
		// each mode keeps its own name.
		assertEquals("b", model.get("recordName_TEACH", ""));
		assertEquals("", model.get("recordName", ""));

		PlayNodeContribution reopened = (PlayNodeContribution) node(new PlayNodeService(null), model);
		assertEquals(TuneMode.TEACH, reopened.currentMode);
		assertEquals("b", reopened.programView.trajectoryCombo.getSelectedItem());
		assertEquals("Play b", reopened.getTitle());
	}

	@Test
	public void playModeSwitchLoadsThatModesTrajectory() throws Exception {
		NodeHost.store("track_weld.json", 0.004, new double[] { 0.1, 0.2, 0.3, 0, 0, 0 });
		NodeHost.store("teach_b.json", 0.008, new double[] { 0.1, 0.2, 0.3, 0, 0, 0 });
		HostDataModel model = new HostDataModel();
		model.set("recordName", "weld");
		model.set("recordName_TEACH", "b");
		// Each mode names a different file, and the servoT of each header (0.004 for track_weld,
		// 0.008 for teach_b) shows which one is loaded.
		PlayNodeContribution node = (PlayNodeContribution) node(new PlayNodeService(null), model);
		assertTrue(script(node).contains("mimic_servoj_t = 0.004\n"));
		// After the switch to TEACH, both the title and mimic_servoj_t follow file b.
		host.find(JRadioButton.class, 1).setSelected(true);
		assertEquals("Play b", node.getTitle());
		assertTrue(script(node).contains("mimic_servoj_t = 0.008\n"));
	}

	@Test
	public void clearedOrUnknownSelectionsSelectNothing() {
		ItemComboBox combo = new ItemComboBox(ItemType.CONVEYOR);
		combo.addItem(new ConveyorItem("Belt"));
		// Selecting an item the combo does not hold leaves the selection null.
		combo.setSelectedItem(new ConveyorItem("Other"));
		assertNull(combo.getSelectedItem());

		TuneNodeContribution tune = (TuneNodeContribution) node(new TuneNodeService(null), new HostDataModel());
		// Clearing the mode selector must leave no selected value.
		tune.view.modeSelector.clearSelection();
		assertNull(tune.view.modeSelector.getSelectedValue());
	}

	@Test
	public void scriptsCallTheirMimicFunctionWithTheNodesSettings() throws Exception {
		NodeHost.store("track_weld.json", 0.004, new double[] { 0.1, 0.2, 0.3, 0, 0, 0 });
		// The Gripper TCP at 100 mm in z appears in the script as set_tcp with 0.1 m in z.
		host.pendant.tcps.add(host.pendant.values.createTCP("Gripper", host.pendant.values.createPose(0, 0, 100, 0, 0, 0,
				Length.Unit.MM, Angle.Unit.RAD)));
		ConveyorItem belt = new ConveyorItem("Belt");
		// Decoder code 1 with inputs 8 and 9 shows up as encoder_enable_pulse_decode(0, 1,8,9)
		// before the mimic call and as (0, 0,8,9) at the end.
		belt.setDecoderCode(1);
		belt.inputA = 8;
		belt.inputB = 9;
		InstallationRegistry.conveyors.add(belt);
		HostDataModel model = new HostDataModel();
		model.set("toolName", "Gripper");
		model.set("recordName", "weld");
		// Stores the Belt selection in the model, so every node built on this model uses that
		// conveyor.
		InstallationRegistry.conveyors.selectInModel(model, host.pendant, belt);

		NodeContributionBase play = (NodeContributionBase) node(new PlayNodeService(null), model);
		String text = script(play);
		assertTrue(text, text.startsWith("set_tcp(p[0.0, 0.0, 0.1, 0.0, 0.0, 0.0])\n"));
		assertTrue(text, text.contains("mimic_servoj_t = 0.004\n"));
		// The job id is read from the node itself, so each node's call names its own job.
		assertTrue(text, text.contains("encoder_enable_pulse_decode(0, 1,8,9)\nmimic_play_path(" + play.getJobId() + ")\n"));
		assertTrue(text, text.endsWith("mimic_servoj_gain = mimic_servoj_gain_temp\nencoder_enable_pulse_decode(0, 0,8,9)\n"));

		NodeContributionBase track = (NodeContributionBase) node(new TrackNodeService(), model);
		// Track and Teach reuse the same model, so they share the decoder lines and differ only in
		// the mimic function they call.
		assertTrue(script(track).contains("1,8,9)\nmimic_teleoperate(" + track.getJobId() + ")\nencoder"));
		NodeContributionBase teach = (NodeContributionBase) node(new TeachNodeService(), model);
		assertTrue(script(teach).contains("1,8,9)\nmimic_teach_path(" + teach.getJobId() + ")\nencoder"));

		// Tune gets an empty model; choosing "weld" in stepCombo alone gives the 0.004 servoT of
		// the stored weld trajectory.
		TuneNodeContribution tune = (TuneNodeContribution) node(new TuneNodeService(null), new HostDataModel());
		tune.view.stepCombo.setSelectedItem("weld");
		text = script(tune);
		assertTrue(text, text.contains("mimic_servoj_t = 0.004\n"));
		assertTrue(text, text.contains("\nmimic_tune_path(" + tune.getJobId() + ")\n"));
	}

	@Test
	public void nodeIsUndefinedWhileItsNameOrASelectionIsMissing() {
		HostDataModel model = new HostDataModel();
		// Track and Teach share one model, so setting recordName below affects both of them.
		ProgramNodeContribution track = node(new TrackNodeService(), model);
		ProgramNodeContribution teach = node(new TeachNodeService(), model);
		assertFalse(track.isDefined());
		model.set("recordName", "weld");
		assertTrue(track.isDefined());
		// With the name set, Teach still needs a reference frame selected in the model before it
		// counts as defined.
		assertFalse(teach.isDefined());
		ReferenceFrame frame = new ReferenceFrame();
		InstallationRegistry.referenceFrames.add(frame);
		InstallationRegistry.referenceFrames.selectInModel(model, host.pendant, frame);
		assertTrue(teach.isDefined());
		// Even with the name and the frame set on this model, both Play and Tune still report
		// undefined.
		assertFalse(node(new PlayNodeService(null), model).isDefined());
		assertFalse(node(new TuneNodeService(null), model).isDefined());
	}
}
