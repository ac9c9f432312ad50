/*
 * Round trip and edit rules for trajectory corrections. One test fills the pose, output and speed
 * sections of a CorrectionFile, saves it where TrajectoryStore.hasCorrections finds the
 * corrections of track "a", loads it into a new file and applies each section to a five-point
 * trajectory. Another loads a file without a version line and checks that it is rewritten in the
 * versioned layout. The rest drive TimeRange.insert directly on plain lists.
 */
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
		// The config path is set first and readDirectory is called second, the same order the
		// other fixtures here keep.
		System.setProperty("mimic.daemon.config", new File(dir.getRoot(), "config.json").getPath());
		TrajectoryStore.readDirectory();
	}

	@After
	public void clear() {
		// Cleared so later tests in the same JVM do not see a path inside a folder the rule has
		// already deleted.
		System.clearProperty("mimic.daemon.config");
	}

	/**
	 * Five points at times 0, 10, 20, 30 and 40, each with pose 0.1, 0.2, 0.3, 0, 0, 0 and status
	 * 0; the assertions below index them by these times.
	 */
	private static TrajectoryFile trajectory() {
		final TrajectoryFile trajectory = new TrajectoryFile();
		for (long t = 0; t <= 40; t += 10) {
			trajectory.addPoint(t, PoseTransform.fromRotationVectorValues(new double[] {0.1, 0.2, 0.3, 0, 0, 0}), 0L);
		}
		return trajectory;
	}

	@Test
	public void correctionIsStoredReadBackAndApplied() throws Exception {
		final CorrectionFile corrections = new CorrectionFile();
		final PoseCorrections poses = (PoseCorrections) corrections.section(CorrectionType.POSE);
		poses.add(new TimeRange(0, 10, PoseTransform.fromRotationVectorValues(new double[] {0.01, 0, 0, 0, 0, 0}), CorrectionType.POSE));
		// A ramped range with start 20, midpoint 30 and end 40 adding 0.02 to y: the point at 20
		// keeps y 0.2 and the point at 30 gets the full 0.22.
		poses.rampedRanges.add(new TimeRange(20, 30, 40, PoseTransform.fromRotationVectorValues(new double[] {0, 0.02, 0, 0, 0, 0}), CorrectionType.POSE));
		final OutputCorrections outputs = (OutputCorrections) corrections.section(CorrectionType.OUTPUT);
		// Opened with value 3 at 10 and closed at 30, this reads back as one range of value 3
		// ending at 30; once applied, the point at 10 keeps status 0 while those at 20 and 30 get
		// 3.
		outputs.open(10, 3);
		outputs.close(30);
		((SpeedList) corrections.section(CorrectionType.SPEED)).items.add(new TimeRange(10, 30, 0.5, CorrectionType.SPEED));
		// The name track_a, with the trajectory extension swapped for the former extension and the
		// correction extension appended; hasCorrections for "a" of kind TRACK must find a file at
		// exactly this name.
		final String path = TrajectoryStore.directory() + "/" + ("track_a." + TrajectoryStore.trajectoryExtension()).replace("." + TrajectoryStore.trajectoryExtension(), "." + TrajectoryStore.formerExtension()) + "." + TrajectoryStore.correctionExtension();
		corrections.save(path);
		assertTrue(TrajectoryStore.hasCorrections("a", TrajectoryKind.TRACK));

		final CorrectionFile read = new CorrectionFile();
		assertTrue(read.load(path));
		final PoseCorrections readPoses = (PoseCorrections) read.section(CorrectionType.POSE);
		assertEquals(1, readPoses.fullRanges.size());
		final TimeRange interval = (TimeRange) readPoses.rampedRanges.get(0);
		assertEquals(30, interval.midpoint);
		assertEquals(0.02, ((PoseTransform) interval.value).getY(), 1e-12);
		final TimeRange output = (TimeRange) ((OutputCorrections) read.section(CorrectionType.OUTPUT)).ranges.get(0);
		assertEquals(3, output.value);
		assertEquals(30, output.end);

		final TrajectoryFile played = trajectory();
		read.section(CorrectionType.POSE).applyTo(played);
		read.section(CorrectionType.OUTPUT).applyTo(played);
		read.section(CorrectionType.SPEED).applyTo(played);
		// The full correction adds 0.01 to x at time 0: 0.1 becomes 0.11.
		assertEquals(0.11, played.points.get(0).coordinates[0], 1e-9);
		assertEquals(0.2, played.points.get(2).coordinates[1], 1e-9);
		assertEquals(0.22, played.points.get(3).coordinates[1], 1e-9);
		assertEquals(0, played.points.get(1).status);
		assertEquals(3, played.points.get(2).status);
		assertEquals(3, played.points.get(3).status);
		// Half speed between 10 and 30 stretches that 20 ms span to 40, so 20 maps to 10 + 10 /
		// 0.5 = 30, 30 maps to 50, and the point at 40 shifts by the same 20 to 60.
		final long[] stamps = new long[5];
		for (int i = 0; i < 5; i++) {
			stamps[i] = played.points.get(i).timestamp;
		}
		assertEquals("[0, 10, 30, 50, 60]", java.util.Arrays.toString(stamps));
	}

	@Test
	public void versionZeroFileIsConvertedOnLoad() throws Exception {
		// No version line: one pose line, then output lines, then a speed line, with blank lines
		// between them.
		final File file = dir.newFile("old.tune");
		FileUtils.writeStringToFile(file, "100 0.1 0.2 0.3 0 0 0\n\n0 1\n50 0\n150 1\n\n10 -1 0.5\n", StandardCharsets.UTF_8);
		final CorrectionFile read = new CorrectionFile();
		assertTrue(read.load(file.getPath()));
		// Loading rewrites the file in place under a Version:1 header and a Position_Correction
		// heading, and the old pose line for 100 now carries -1 after its time.
		assertTrue(FileUtils.readFileToString(file, StandardCharsets.UTF_8).startsWith("Version:1\n\nPosition_Correction\n100 -1 "));
		final List outputs = ((OutputCorrections) read.section(CorrectionType.OUTPUT)).ranges;
		// The three output lines give two ranges, and the first of them starts at 50.
		assertEquals(2, outputs.size());
		assertEquals(50, ((TimeRange) outputs.get(0)).start);
		assertEquals(0.5, ((TimeRange) ((SpeedList) read.section(CorrectionType.SPEED)).items.get(0)).value);
	}

	/**
	 * Renders each range as start-end with the value appended, such as 0-30A, joined by single
	 * spaces.
	 */
	private static String ranges(List sequence) {
		final StringBuilder text = new StringBuilder();
		for (Object item : sequence) {
			final TimeRange range = (TimeRange) item;
			text.append(range.start).append("-").append(range.end).append(range.value).append(" ");
		}
		return text.toString().trim();
	}

	/**
	 * Each argument is "start end value", and the ranges are inserted in argument order, so later
	 * ones are laid over earlier ones.
	 */
	private static List insert(String... ranges) {
		final List sequence = new ArrayList();
		for (String range : ranges) {
			final String[] part = range.split(" ");
			TimeRange.insert(sequence, new TimeRange(Long.parseLong(part[0]), Long.parseLong(part[1]), part[2], CorrectionType.OUTPUT));
		}
		return sequence;
	}

	@Test
	public void insertedRangeOverwritesOverlapsOfOtherValues() {
		// A different value cuts out its own span: B over 30-60 leaves A on both sides.
		assertEquals("0-30A 30-60B 60-100A", ranges(insert("0 100 A", "30 60 B")));
		// The tail 60-100 keeps midpoint 50, the midpoint of the 0-100 range it was cut from, not
		// its own 80.
		assertEquals(50, ((TimeRange) insert("0 100 A", "30 60 B").get(2)).midpoint);
		assertEquals("0-40B 40-100A", ranges(insert("0 100 A", "0 40 B")));
		assertEquals("0-60A 60-100B", ranges(insert("0 100 A", "60 100 B")));
		// On a partial overlap the new range wins, so A shrinks from 0-50 to 0-40.
		assertEquals("0-40A 40-80B", ranges(insert("0 50 A", "40 80 B")));
		assertEquals("30-70B 70-100A", ranges(insert("50 100 A", "30 70 B")));
		// An older range that lies entirely inside the new one is dropped.
		assertEquals("10-20B", ranges(insert("12 18 A", "10 20 B")));
	}

	@Test
	public void insertedRangeMergesWithOverlapsOfItsValue() {
		assertEquals("0-80A", ranges(insert("0 50 A", "40 80 A")));
		assertEquals("30-100A", ranges(insert("50 100 A", "30 70 A")));
		assertEquals("0-100A", ranges(insert("0 100 A", "30 60 A")));
		// 30-70 bridges the two separate A ranges, so all three join into 0-100.
		assertEquals("0-100A", ranges(insert("0 40 A", "60 100 A", "30 70 A")));
	}
}
