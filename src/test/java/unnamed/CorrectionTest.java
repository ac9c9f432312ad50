package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Corrections of a trajectory: stored beside it, read back and applied; and the rules of their
 * time ranges, kinds and file versions.
 */
public class CorrectionTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Before
	public void useFolder() {
		System.setProperty("mimic.daemon.config", new File(dir.getRoot(), "config.json").getPath());
		aE.auX();
	}

	@After
	public void clear() {
		System.clearProperty("mimic.daemon.config");
	}

	private static LPT3 trajectory() {
		final LPT3 trajectory = new LPT3();
		for (long t = 0; t <= 40; t += 10) {
			trajectory.license(t, throw_.license(new double[] {0.1, 0.2, 0.3, 0, 0, 0}), 0L);
		}
		return trajectory;
	}

	@Test
	public void correctionIsStoredReadBackAndApplied() throws Exception {
		final lpt5 corrections = new lpt5();
		final LPT4 poses = (LPT4) corrections.license(lPt5.POSE);
		poses.add(new TimeRange(0, 10, throw_.license(new double[] {0.01, 0, 0, 0, 0, 0}), lPt5.POSE));
		poses.Executable.add(new TimeRange(20, 30, 40, throw_.license(new double[] {0, 0.02, 0, 0, 0, 0}), lPt5.POSE));
		final lPT4 outputs = (lPT4) corrections.license(lPt5.OUTPUT);
		outputs.license(10, 3);
		outputs.daemon(30);
		((SpeedList) corrections.license(lPt5.SPEED)).items.add(new TimeRange(10, 30, 0.5, lPt5.SPEED));
		final String path = aE.COM9() + "/" + ("track_a." + aE.Lpt1()).replace("." + aE.Lpt1(), "." + aE.LpT1()) + "." + aE.lPt1();
		corrections.save(path);
		assertTrue(aE.daemon("a", aS.TRACK));

		final lpt5 read = new lpt5();
		assertTrue(read.valid(path));
		final LPT4 readPoses = (LPT4) read.license(lPt5.POSE);
		assertEquals(1, readPoses.valid.size());
		final TimeRange interval = (TimeRange) readPoses.Executable.get(0);
		assertEquals(30, interval.midpoint);
		assertEquals(0.02, ((throw_) interval.value).getY(), 1e-12);
		final TimeRange output = (TimeRange) ((lPT4) read.license(lPt5.OUTPUT)).Daemon.get(0);
		assertEquals(3, output.value);
		assertEquals(30, output.end);

		final LPT3 played = trajectory();
		read.license(lPt5.POSE).License(played);
		read.license(lPt5.OUTPUT).License(played);
		read.license(lPt5.SPEED).License(played);
		assertEquals(0.11, played.daemon.get(0).byte__2[0], 1e-9);
		assertEquals(0.2, played.daemon.get(2).byte__2[1], 1e-9);
		assertEquals(0.22, played.daemon.get(3).byte__2[1], 1e-9);
		assertEquals(0, played.daemon.get(1).throw__2);
		assertEquals(3, played.daemon.get(2).throw__2);
		assertEquals(3, played.daemon.get(3).throw__2);
		final long[] stamps = new long[5];
		for (int i = 0; i < 5; i++) {
			stamps[i] = played.daemon.get(i).Executable;
		}
		assertEquals("[0, 10, 30, 50, 60]", java.util.Arrays.toString(stamps));
	}

	@Test
	public void versionZeroFileIsConvertedOnLoad() throws Exception {
		final File file = dir.newFile("old.tune");
		FileUtils.writeStringToFile(file, "100 0.1 0.2 0.3 0 0 0\n\n0 1\n50 0\n150 1\n\n10 -1 0.5\n", StandardCharsets.UTF_8);
		final lpt5 read = new lpt5();
		assertTrue(read.valid(file.getPath()));
		assertTrue(FileUtils.readFileToString(file, StandardCharsets.UTF_8).startsWith("Version:1\n\nPosition_Correction\n100 -1 "));
		final List outputs = ((lPT4) read.license(lPt5.OUTPUT)).Daemon;
		assertEquals(2, outputs.size());
		assertEquals(50, ((TimeRange) outputs.get(0)).start);
		assertEquals(0.5, ((TimeRange) ((SpeedList) read.license(lPt5.SPEED)).items.get(0)).value);
	}

	private static String ranges(List sequence) {
		final StringBuilder text = new StringBuilder();
		for (Object item : sequence) {
			final TimeRange range = (TimeRange) item;
			text.append(range.start).append("-").append(range.end).append(range.value).append(" ");
		}
		return text.toString().trim();
	}

	private static List insert(String... ranges) {
		final List sequence = new ArrayList();
		for (String range : ranges) {
			final String[] part = range.split(" ");
			TimeRange.insert(sequence, new TimeRange(Long.parseLong(part[0]), Long.parseLong(part[1]), part[2], lPt5.OUTPUT));
		}
		return sequence;
	}

	@Test
	public void insertedRangeOverwritesOverlapsOfOtherValues() {
		assertEquals("0-30A 30-60B 60-100A", ranges(insert("0 100 A", "30 60 B")));
		assertEquals(50, ((TimeRange) insert("0 100 A", "30 60 B").get(2)).midpoint);
		assertEquals("0-40B 40-100A", ranges(insert("0 100 A", "0 40 B")));
		assertEquals("0-60A 60-100B", ranges(insert("0 100 A", "60 100 B")));
		assertEquals("0-40A 40-80B", ranges(insert("0 50 A", "40 80 B")));
		assertEquals("30-70B 70-100A", ranges(insert("50 100 A", "30 70 B")));
		assertEquals("10-20B", ranges(insert("12 18 A", "10 20 B")));
	}

	@Test
	public void insertedRangeMergesWithOverlapsOfItsValue() {
		assertEquals("0-80A", ranges(insert("0 50 A", "40 80 A")));
		assertEquals("30-100A", ranges(insert("50 100 A", "30 70 A")));
		assertEquals("0-100A", ranges(insert("0 100 A", "30 60 A")));
		assertEquals("0-100A", ranges(insert("0 40 A", "60 100 A", "30 70 A")));
	}
}
