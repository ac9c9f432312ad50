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
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private String store;

	@Before
	public void useFolder() {
		System.setProperty("mimic.daemon.config", new File(dir.getRoot(), "config.json").getPath());
		aE.auX();
		store = aE.COM9();
	}

	@After
	public void clear() {
		System.clearProperty("mimic.daemon.config");
	}

	private static throw_ pose(double... values) {
		return throw_.license(values);
	}

	private LPT3 record(String name) throws Exception {
		final LPT3 recorded = new LPT3();
		recorded.license(0L, pose(0.1, 0.2, 0.3, 0, 0, 0.5), 1L);
		recorded.license(8L, pose(0.2, 0.2, 0.3, 0, 0.1, 0.5), 3L);
		recorded.license(16L, pose(0.3, 0.1, 0.3, 0.2, 0.1, 0.5));
		recorded.int__2(7);
		recorded.header.servoT = 0.004;
		recorded.valid_2(store + "/" + aE.lpT1() + name + "." + aE.Lpt1());
		return recorded;
	}

	@Test
	public void recordedTrajectoryIsReadBackEqual() throws Exception {
		final LPT3 recorded = record("weld");
		final LPT3 read = new LPT3();
		assertTrue(read.valid(store + "/track_weld.json"));
		assertEquals(3, read.daemon.size());
		for (int i = 0; i < 3; i++) {
			assertEquals(recorded.daemon.get(i).toString(), read.daemon.get(i).toString());
		}
		assertEquals(16L, read.Executable());
		assertEquals("weld", read.header.name);
		assertEquals("TRACK", read.header.type);
		assertEquals(7, read.header.permittedOutputsMask);
		assertEquals(0.004, read.header.servoT, 0.0);
		assertEquals(1100, read.header.servoGain);
	}

	@Test
	public void csvIsConvertedToJson() throws Exception {
		final File csv = new File(store, "teach_old.csv");
		FileUtils.writeStringToFile(csv, "0 1 2 3 0 0 0 4\n10 1 2 4 0 0 0 5\n\n12\n", StandardCharsets.UTF_8);
		final LPT3 read = new LPT3();
		assertTrue(read.valid(csv.getPath()));
		assertFalse(csv.exists());
		assertEquals(12, read.header.permittedOutputsMask);
		final LPT3 again = new LPT3();
		again.valid(store + "/teach_old.json");
		assertEquals(2, again.daemon.size());
		assertEquals(5, again.daemon.get(1).throw__2);
		assertEquals("TEACH", again.header.type);
	}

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
			assertTrue(new LPT3().valid(store + "/track_a.json"));
			assertTrue(new lpt5().valid(tune.getPath()));
		}
		assertTrue(openFiles() < before + 10);
	}

	@Test
	public void trajectoriesOfAKindAreListed() throws Exception {
		record("a");
		record("b");
		FileUtils.writeStringToFile(new File(store, "teach_c.json"), "{}", StandardCharsets.UTF_8);
		FileUtils.writeStringToFile(new File(store, "track_a.csv.tune"), "Version:1", StandardCharsets.UTF_8);
		final String[] tracks = aE.license(aS.TRACK, false);
		Arrays.sort(tracks);
		assertArrayEquals(new String[] {"a", "b"}, tracks);
		assertArrayEquals(new String[] {"c"}, aE.license(aS.TEACH, false));

		// a Track node announces the name it will record; Play and Tune nodes may choose it
		aE.license_3("next", aS.TRACK);
		assertTrue(Arrays.asList(aE.license(aS.TRACK, true)).contains("next"));
		assertFalse(Arrays.asList(aE.license(aS.TRACK, false)).contains("next"));
		assertTrue(aE.Daemon("next", aS.TRACK));
		aE.License_2("next", aS.TRACK);
		assertFalse(aE.Daemon("next", aS.TRACK));
	}

	@Test
	public void trajectoryIsRenamedCopiedAndDeletedWithItsCorrections() throws Exception {
		record("a");
		record("b");
		FileUtils.writeStringToFile(new File(store, "track_a.csv.tune"), "Version:1", StandardCharsets.UTF_8);
		assertFalse(aE.license("a", "b", aS.TRACK));
		assertTrue(aE.license("a", "c", aS.TRACK));
		assertTrue(aE.daemon("c", aS.TRACK));
		assertFalse(aE.daemon("a", aS.TRACK));

		assertFalse(aE.License("c", "b", aS.TRACK));
		assertTrue(aE.License("c", "c_copy", aS.TRACK));
		assertTrue(aE.daemon("c_copy", aS.TRACK));

		// reset tuning drops only the corrections
		assertTrue(aE.License("c_copy", aS.TRACK));
		assertFalse(aE.daemon("c_copy", aS.TRACK));
		assertTrue(aE.Daemon("c_copy", aS.TRACK));

		de.license(new String[] {"b", "c"}, aS.TRACK);
		assertArrayEquals(new String[] {"c_copy"}, aE.license(aS.TRACK, false));
		assertFalse(new File(store, "track_c.csv.tune").exists());
	}

	private static void checkAtStart() throws Throwable {
		final Method check = galneza.nptmimic.Activator.class.getDeclaredMethod("validateStoredFiles");
		check.setAccessible(true);
		try {
			check.invoke(null);
		} catch (InvocationTargetException e) {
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
			assertTrue(e.getCause().getMessage().contains("sizes incorrect"));
		}
	}
}
