/*
 * Exercises the trajectory store and trajectory files against a temporary folder. The config
 * property points at a config.json inside that folder, and the store directory is read only after
 * readDirectory has run. record() saves a three-point track file, which the tests then read back,
 * list by kind, rename, copy and delete together with its ".tune" correction file. The plug-in's
 * start-up check is reached through reflection. The property is cleared after each test so it does
 * not leak into later tests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Stored trajectories: saved and read back, listed by kind, renamed, copied and deleted, and
 * checked at start.
 */
public class TrajectoryStoreTest {
	/**
	 * JUnit gives each test a fresh folder and removes it afterwards, so stored files never reach
	 * the next test.
	 */
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private String store;

	@Before
	public void useFolder() {
		System.setProperty("mimic.daemon.config", new File(dir.getRoot(), "config.json").getPath());
		TrajectoryStore.readDirectory();
		store = TrajectoryStore.directory();
	}

	@After
	public void clear() {
		System.clearProperty("mimic.daemon.config");
	}

	/**
	 * Takes six values in the order x, y, z, rx, ry, rz.
	 */
	private static PoseTransform pose(double... values) {
		return PoseTransform.fromRotationVectorValues(values);
	}

	private TrajectoryFile record(String name) throws Exception {
		final TrajectoryFile recorded = new TrajectoryFile();
		// The timestamps are 0, 8 and 16, so lastTimestamp() reads 16 after the round trip; the
		// third point is added without the last argument.
		recorded.addPoint(0L, pose(0.1, 0.2, 0.3, 0, 0, 0.5), 1L);
		recorded.addPoint(8L, pose(0.2, 0.2, 0.3, 0, 0.1, 0.5), 3L);
		recorded.addPoint(16L, pose(0.3, 0.1, 0.3, 0.2, 0.1, 0.5));
		recorded.setPermittedOutputsMask(7);
		recorded.header.servoT = 0.004;
		// The path is the store directory, then the track prefix, name, a dot and the extension;
		// for "weld" that gives track_weld.json, the file loaded below.
		recorded.save(store + "/" + TrajectoryStore.trackPrefix() + name + "." + TrajectoryStore.trajectoryExtension());
		return recorded;
	}

	@Test
	public void recordedTrajectoryIsReadBackEqual() throws Exception {
		final TrajectoryFile recorded = record("weld");
		final TrajectoryFile read = new TrajectoryFile();
		assertTrue(read.load(store + "/track_weld.json"));
		assertEquals(3, read.points.size());
		for (int i = 0; i < 3; i++) {
			assertEquals(recorded.points.get(i).toString(), read.points.get(i).toString());
		}
		assertEquals(16L, read.lastTimestamp());
		assertEquals("weld", read.header.name);
		assertEquals("TRACK", read.header.type);
		assertEquals(7, read.header.permittedOutputsMask);
		assertEquals(0.004, read.header.servoT, 0.0);
		// Only servoT is set before saving, so this 1100 is the gain that saving and loading
		// produce by default.
		assertEquals(1100, read.header.servoGain);
	}

	@Test
	public void csvIsConvertedToJson() throws Exception {
		final File csv = new File(store, "teach_old.csv");
		// Two eight-column rows, a blank line and a lone "12". After conversion the mask is 12,
		// the second point's status is the last column, 5, and the kind comes from the "teach_"
		// prefix.
		FileUtils.writeStringToFile(csv, "0 1 2 3 0 0 0 4\n10 1 2 4 0 0 0 5\n\n12\n", StandardCharsets.UTF_8);
		final TrajectoryFile read = new TrajectoryFile();
		assertTrue(read.load(csv.getPath()));
		// Loading the CSV removes it; the JSON copy is read back below.
		assertFalse(csv.exists());
		assertEquals(12, read.header.permittedOutputsMask);
		final TrajectoryFile again = new TrajectoryFile();
		again.load(store + "/teach_old.json");
		assertEquals(2, again.points.size());
		assertEquals(5, again.points.get(1).status);
		assertEquals("TEACH", again.header.type);
	}

	/**
	 * Counts this process's descriptors through /proc, so the test depends on a Linux file system.
	 */
	private static int openFiles() {
		return new File("/proc/self/fd").list().length;
	}

	@Test
	public void loadsLeaveNoFileOpen() throws Exception {
		record("a");
		final File tune = new File(store, "track_a.csv.tune");
		FileUtils.writeStringToFile(tune, "Version:1\n\n", StandardCharsets.UTF_8);
		final int before = openFiles();
		for (int i = 0; i < 20; i++) {
			assertTrue(new TrajectoryFile().load(store + "/track_a.json"));
			assertTrue(new CorrectionFile().load(tune.getPath()));
		}
		// Forty loads run here; the slack of 10 tolerates descriptors opened elsewhere but not one
		// leaked per load.
		assertTrue(openFiles() < before + 10);
	}

	@Test
	public void trajectoriesOfAKindAreListed() throws Exception {
		record("a");
		record("b");
		// A bare "{}" is still listed, so listing goes by file name, not content; the ".tune" file
		// below is not listed as a track.
		FileUtils.writeStringToFile(new File(store, "teach_c.json"), "{}", StandardCharsets.UTF_8);
		FileUtils.writeStringToFile(new File(store, "track_a.csv.tune"), "Version:1", StandardCharsets.UTF_8);
		final String[] tracks = TrajectoryStore.names(TrajectoryKind.TRACK, false);
		Arrays.sort(tracks);
		assertArrayEquals(new String[] {"a", "b"}, tracks);
		assertArrayEquals(new String[] {"c"}, TrajectoryStore.names(TrajectoryKind.TEACH, false));

		// a Track node announces the name it will record; Play and Tune nodes may choose it
		TrajectoryStore.announce("next", TrajectoryKind.TRACK);
		// An announced name shows up only when announced names are asked for, yet exists() reports
		// it until it is withdrawn.
		assertTrue(Arrays.asList(TrajectoryStore.names(TrajectoryKind.TRACK, true)).contains("next"));
		assertFalse(Arrays.asList(TrajectoryStore.names(TrajectoryKind.TRACK, false)).contains("next"));
		assertTrue(TrajectoryStore.exists("next", TrajectoryKind.TRACK));
		TrajectoryStore.withdraw("next", TrajectoryKind.TRACK);
		assertFalse(TrajectoryStore.exists("next", TrajectoryKind.TRACK));
	}

	@Test
	public void trajectoryIsRenamedCopiedAndDeletedWithItsCorrections() throws Exception {
		record("a");
		record("b");
		FileUtils.writeStringToFile(new File(store, "track_a.csv.tune"), "Version:1", StandardCharsets.UTF_8);
		// Renaming onto an existing name is refused and returns false.
		assertFalse(TrajectoryStore.rename("a", "b", TrajectoryKind.TRACK));
		assertTrue(TrajectoryStore.rename("a", "c", TrajectoryKind.TRACK));
		// The correction file follows the renamed trajectory.
		assertTrue(TrajectoryStore.hasCorrections("c", TrajectoryKind.TRACK));
		assertFalse(TrajectoryStore.hasCorrections("a", TrajectoryKind.TRACK));

		// Copying onto an existing name is refused as well.
		assertFalse(TrajectoryStore.copy("c", "b", TrajectoryKind.TRACK));
		assertTrue(TrajectoryStore.copy("c", "c_copy", TrajectoryKind.TRACK));
		assertTrue(TrajectoryStore.hasCorrections("c_copy", TrajectoryKind.TRACK));

		// reset tuning drops only the corrections
		assertTrue(TrajectoryStore.deleteCorrections("c_copy", TrajectoryKind.TRACK));
		assertFalse(TrajectoryStore.hasCorrections("c_copy", TrajectoryKind.TRACK));
		assertTrue(TrajectoryStore.exists("c_copy", TrajectoryKind.TRACK));

		// Afterwards only c_copy remains, and c's correction file is gone with it.
		de.deleteTrajectories(new String[] {"b", "c"}, TrajectoryKind.TRACK);
		assertArrayEquals(new String[] {"c_copy"}, TrajectoryStore.names(TrajectoryKind.TRACK, false));
		assertFalse(new File(store, "track_c.csv.tune").exists());
	}

	private static void checkAtStart() throws Throwable {
		// validateStoredFiles is private and static, so it is made accessible and invoked with a
		// null target.
		final Method check = galneza.nptmimic.Activator.class.getDeclaredMethod("validateStoredFiles");
		check.setAccessible(true);
		try {
			check.invoke(null);
		} catch (InvocationTargetException e) {
			// Rethrows the method's own exception instead of the reflection wrapper, so the caller
			// sees the real failure.
			throw e.getCause();
		}
	}

	@Test
	public void checkAtStartAcceptsGoodFilesAndStopsOnADamagedOne() throws Throwable {
		record("good");
		final File csv = new File(store, "track_old.csv");
		FileUtils.writeStringToFile(csv, "0 1 2 3 0 0 0 4\n", StandardCharsets.UTF_8);
		FileUtils.writeStringToFile(new File(store, "track_good.csv.tune"), "Version:1\n", StandardCharsets.UTF_8);
		checkAtStart();
		// The start check converts the legacy track CSV to JSON and deletes the original.
		assertTrue(new File(store, "track_old.json").exists());
		assertFalse(csv.exists());

		// lists of unequal length are an IOException, which stops the start
		FileUtils.writeStringToFile(new File(store, "teach_bad.json"),
				"{\"Header\":{\"Version\":1},\"Points\":{\"Stamps\":[1,2],\"Poses\":[\"0 0 0 0 0 0\"],\"Outputs\":[0,0]}}",
				StandardCharsets.UTF_8);
		try {
			checkAtStart();
			fail("a damaged file must stop the start");
		} catch (RuntimeException e) {
			// The file has two stamps and outputs but one pose; the check wraps the resulting
			// IOException, so the message is read from the cause.
			assertTrue(e.getCause().getMessage().contains("sizes incorrect"));
		}
	}
}
