/*
 * Drives the trajectory manager's toolbar on a fully built view, as a user would, and checks the
 * store and the USB folder afterwards. Setup writes one track CSV and one teach CSV into the
 * fixture's USB folder and presses Import, so each test starts with track "a" and teach "b".
 * Before each button press the tests tick exactly one list item with check(). The host's keyboard
 * answers the rename, and the Dialogs rule captures the delete confirmation.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;

import javax.swing.JPanel;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/** The trajectory manager renames, copies, deletes, exports and imports stored trajectories. */
public class TrajectoryManagerTest {
	private InstallationFixture installation;
	private TrackTeachView view;
	/**
	 * The delete test reads the confirmation text from this rule through next().
	 */
	@Rule
	public Dialogs dialogs = new Dialogs();

	@Before
	public void open() throws Exception {
		installation = new InstallationFixture();
		// The file prefix picks the kind, so "track_a.csv" is imported as track "a" and
		// "teach_b.csv" as teach "b".
		for (String file : new String[] { "track_a.csv", "teach_b.csv" })
			FileUtils.writeStringToFile(new File(installation.usb, file), "1000 0.1 0.2 0.3 0 0 0 1\n", StandardCharsets.UTF_8);
		view = new TrackTeachView();
		TrackTeachContribution contribution = new TrackTeachContribution(view);
		view.buildUI(new JPanel(), contribution);
		contribution.openView();
		// The tests call the listener directly, passing null as the mouse event.
		new TrajectoryToolbarListener(view, ToolbarButton.IMPORT).mouseClicked(null);
	}

	/** Checks just this track trajectory in the list. */
	private void check(String name) {
		// Every other item is unticked, so a tick left by an earlier step does not carry over into
		// the next button press.
		for (int i = 0; i < view.trackPanel.model.size(); i++) {
			NameItem item = (NameItem) view.trackPanel.model.get(i);
			item.selected = item.name.equals(name);
		}
	}

	@Test
	public void importedTrajectoriesAreCopiedRenamedAndExported() {
		assertArrayEquals(new String[] { "a" }, TrajectoryStore.names(TrajectoryKind.TRACK, false));
		assertArrayEquals(new String[] { "b" }, TrajectoryStore.names(TrajectoryKind.TEACH, false));
		check("a");
		// Copying track "a" stores a new track named "a_copy".
		new TrajectoryToolbarListener(view, ToolbarButton.COPY).mouseClicked(null);
		assertTrue(TrajectoryStore.exists("a_copy", TrajectoryKind.TRACK));
		check("a_copy");
		// Rename opens the host keyboard; enter returns the validator's message on refusal and
		// null once a name is accepted.
		new TrajectoryToolbarListener(view, ToolbarButton.RENAME).mouseClicked(null);
		// An empty name is refused with the keyboard's own message.
		assertEquals("Enter a name", InstallationFixture.host.interaction.keyboard.enter(""));
		assertNull(InstallationFixture.host.interaction.keyboard.enter("c"));
		check("c");
		new TrajectoryToolbarListener(view, ToolbarButton.EXPORT).mouseClicked(null);
		assertTrue(new File(installation.usb, "track_c.json").exists());
		// The copy was renamed to "c", so the store holds "a" and "c", not three tracks.
		assertEquals(2, TrajectoryStore.names(TrajectoryKind.TRACK, false).length);
	}

	@Test
	public void deletingAsksFirst() throws Exception {
		check("a");
		new TrajectoryToolbarListener(view, ToolbarButton.DELETE).mouseClicked(null);
		// The confirmation text lists each kind under its own heading, with the names below it.
		assertEquals("Delete trajectories: \n\nTrack:\na", dialogs.next());
		assertEquals(0, TrajectoryStore.names(TrajectoryKind.TRACK, false).length);
	}
}
