/*
 * Checks that the outputs and conveyor tabs read the registry on open and write edits into the
 * fixture's data model. Each test gets a fresh InstallationFixture with the installation enabled.
 * Actions are driven by calling listeners with null events or by clicking components found by
 * type. The conveyor test also recreates the installation node on the same model and reopens the
 * editor, checking that the values survive that round trip. The last test checks that the editor's
 * buttons are fully visible after layout.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

import standin.host.HostPendant;

/** The outputs and conveyor tabs show what is stored and save the user's changes. */
public class OutputsAndConveyorTabTest {
	/**
	 * This shared host's keyboard answers the editor's value prompts, and its robotPose is what
	 * each teach button reads.
	 */
	private final HostPendant host = InstallationFixture.host;
	private InstallationFixture installation;

	@Before
	public void open() throws Exception {
		// The fixture is created first and the installation enabled after it, so each test starts
		// from new state.
		installation = new InstallationFixture();
		InstallationRegistry.setEnabled(true);
	}

	@Test
	public void outputsMaskIsShownAndSaved() {
		// 5 is 0b101, with bits 0 and 2 set. Clicking the second checkbox adds 2, giving 7
		// (0b111), which is saved as outputsEnable.
		InstallationRegistry.setEnabledOutputs(5);
		OutputsView view = new OutputsView();
		OutputsContribution contribution = new OutputsContribution(view);
		view.buildUI(new JPanel(), contribution);
		contribution.openView();
		assertEquals(5, view.summary.outputBits);
		InstallationFixture.find(view.summary, JCheckBox.class).get(1).doClick();
		new OutputsSaveListener(view).mousePressed(null);
		assertEquals(7, installation.model.get("outputsEnable", 0));
	}

	@Test
	public void conveyorInputsAndPosesAreSaved() {
		ConveyorItem belt = new ConveyorItem("Belt");
		InstallationRegistry.conveyors.add(belt);
		// A conveyor made from a time value with no poses taught. Its start pose is still null
		// after the reload below.
		ConveyorItem untaught = new ConveyorItem(1L);
		InstallationRegistry.conveyors.add(untaught);
		ConveyorView view = new ConveyorView();
		view.buildUI(new JPanel(), new ConveyorContribution(view));
		new ConveyorContribution(view).openView();
		// The editor opens on Belt, the conveyor whose edited values are found by its time below.
		new ListButtonMouseListener(view).mousePressed(null);
		DigitalInputPanel editor = view.editPanel;
		// Type index 1 comes back as decoderCode 1, and the names digital_in[9] and digital_in[10]
		// come back as inputs 9 and 10.
		editor.typeBox.setSelectedIndex(1);
		editor.firstInputBox.setSelectedItem("digital_in[9]");
		editor.secondInputBox.setSelectedItem("digital_in[10]");
		new ConveyorValueFieldListener(editor).mousePressed(null);
		// The value 1200 typed here comes back as ticksPerMetre, while enter itself returns null.
		assertNull(host.interaction.keyboard.enter(1200));
		editor.tableButton.doClick();
		// x starts at 0.4 and is raised before each teach click. The first taught pose therefore
		// has x 0.5 and the second 0.6, matching the start and end asserted below.
		double x = 0.4;
		for (JButton teach : InstallationFixture.find(editor.table, JButton.class))
			if (teach.getText().equals(aC.teachText())) {
				host.interaction.robotPose = host.values.createPose(x += 0.1, 0, 0.2, 0, 0, 1.5, Length.Unit.M, Angle.Unit.RAD);
				teach.doClick();
			}
		// Commits the editor; the lookups and the stored JSON after it reflect these edits.
		new EditPressListener(editor).mousePressed(null);

		ConveyorItem saved = (ConveyorItem) InstallationRegistry.conveyors.findByTime(belt.getTime());
		assertEquals(0.6, saved.endPose.getPosition().getX(Length.Unit.M), 0);
		JSONObject stored = new JSONArray(installation.model.get("conveyorList", "")).getJSONObject(0);
		// Poses are stored as six numbers in metres and radians, and zero components are written
		// as 0.
		assertEquals("[0.5,0,0.2,0,0,1.5]", stored.getJSONArray("start").toString());
		assertEquals("[0.6,0,0.2,0,0,1.5]", stored.getJSONArray("end").toString());

		// a new installation node on the same data model
		installation.service.createInstallationNode(host, installation.view, installation.model, null);
		saved = (ConveyorItem) InstallationRegistry.conveyors.findByTime(belt.getTime());
		// Every value set in the editor above is expected back here: decoder 1, inputs 9 and 10,
		// and 1200 ticks per metre.
		assertEquals(1, saved.decoderCode());
		assertEquals(9, saved.inputA);
		assertEquals(10, saved.inputB);
		assertEquals(1200, saved.ticksPerMetre);
		assertTrue(saved.if__3);
		assertNull(((ConveyorItem) InstallationRegistry.conveyors.findByTime(1L)).startPose);
		view = new ConveyorView();
		view.buildUI(new JPanel(), new ConveyorContribution(view));
		new ConveyorContribution(view).openView();
		new ListButtonMouseListener(view).mousePressed(null);
		// The reopened table lists the start pose first and then the end, at x 0.5 and 0.6.
		assertArrayEquals(new double[] { 0.5, 0, 0.2, 0, 0, 1.5 },
				((Pose) view.editPanel.table.poses.get(0)).toArray(Length.Unit.M, Angle.Unit.RAD), 1e-9);
		assertEquals(0.6, ((Pose) view.editPanel.table.poses.get(1)).getPosition().getX(Length.Unit.M), 1e-9);
	}

	@Test
	public void conveyorEditorShowsTeachAndSaveWhole() {
		InstallationRegistry.conveyors.add(new ConveyorItem("Belt"));
		ConveyorView view = new ConveyorView();
		JFrame frame = new JFrame();
		view.buildUI((JPanel) frame.getContentPane(), new ConveyorContribution(view));
		frame.pack();
		new ConveyorContribution(view).openView();
		new ListButtonMouseListener(view).mousePressed(null);
		// Lays out the editor that the list press added after pack, so the sizes compared below
		// are real.
		frame.validate();
		List<JButton> buttons = InstallationFixture.find(view.editPanel.table, JButton.class);
		buttons.addAll(InstallationFixture.find(view.editPanel.actionSelector, JButton.class));
		for (JButton button : buttons)
			assertEquals(button.getText(), new Rectangle(button.getSize()), button.getVisibleRect());
		frame.dispose();
	}
}
