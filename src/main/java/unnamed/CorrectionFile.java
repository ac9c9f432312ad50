package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;

/**
 * Motion plan of poses, outputs and speeds. The text format is a "Version:n" line and a blank
 * line, then sections. Each section is a name line followed by space-separated entries and ends
 * with a blank line.
 */
public final class CorrectionFile {
	//
	// Constants
	//

	private static final Integer FORMAT_VERSION = 1;

	//
	// Fields
	//

	// Format version of the file from disk
	private int version;

	/** List of all robot poses and interval poses. */
	private PoseCorrections poses;

	/** List of all output states. */
	private OutputCorrections outputs;

	/** List of all speed settings. */
	private SpeedList speeds;

	/** Loaded path */
	private String path;
	
	/** Last modification time of the loaded file */
	private long lastModified = 0;
	
	//
	// Constructor
	//

	public CorrectionFile() {
		// Set up an empty motion plan
		poses = new PoseCorrections();
		outputs = new OutputCorrections();
		speeds = new SpeedList();
	}

	//
	// Main Operations
	//

	/**
	 * Remove all entries and forget the loaded path.
	 */
	public final void clear() {
		// Empties the lists in place. The read methods replace them with new objects instead.
		poses.clear();
		outputs.clear();
		speeds.items.clear();
		path = "";
		lastModified = 0;
	}

	/**
	 * Clear and replace all data from the given file.
	 */
	public final boolean load(String path) throws IOException {
		CorrectionType section;
		System.out.println("LOADING");
		// If there is no file to load, and we have some content
		File file = new File(path);
		
		// Missing file: returns true if existing content was dropped and false if the plan was
		// already empty. Both cases clear.
		if (!isEmpty() && !file.exists()) {
			clear();
			return true;
		//If there is no file to load and no content
		} else if (isEmpty() && !file.exists()) {
			clear();
			return false;
		//if these are the same conditions as last load
		} else if (lastModified == file.lastModified() && path.equals(this.path)) {
			return false;
		}
		
		// Clear out old data
		clear();
		// Recorded before parsing. A later load of the same unmodified file therefore returns
		// false even if this parse threw.
		this.path = path;
		lastModified = file.lastModified();
		// The reader is closed on every way out, a parse error included.
		try (BufferedReader file2 = new BufferedReader(new FileReader(path))) {
			// Check the format version
			version = -1;
			// "Version:1" splits into ["Version", "1"]. Any first line with exactly one colon is
			// treated as a header.
			String[] token = file2.readLine().split(":");
			if (token.length == 2 || token[0].equals("Version")) {
				// New format version
				version = Integer.parseInt(token[1]);
				// Skips the blank line that writeHeader puts after the version.
				file2.readLine();
			} else {
				// Old format version 0, sections without section names
				version = 0;
			}

			if (version == 0) {
				// Version 0 has no header, so the file is read again from the start. Both readers
				// are closed before it is rewritten at the same path in the current format.
				file2.close();
				try (BufferedReader legacy = new BufferedReader(new FileReader(path))) {
					readLegacy(legacy);
				}
				save(path);
			} else if (version < 0) {
				System.out.println("No valid version");
				return true;
			} else {
				// Read content
				section = CorrectionType.fromLabel(file2.readLine());
				while (section != null) {
					switch (section) {
					case POSE:
						// Each read consumes its section up to and including the closing blank line.
						// The next readLine is therefore the next section name or end of file.
						readPoses(file2);
						break;
					case SPEED:
						readSpeeds(file2);
						break;
					case OUTPUT:
						readOutputs(file2);
						break;
					default:
						throw new IllegalStateException("Unexpected value: " + section);
					}

					// Sections may appear in any order; the loop ends when CorrectionType.fromLabel returns null.
					section = CorrectionType.fromLabel(file2.readLine());
				}
			}
		}

		return true;
	}

	/**
	 * Save the motion plan and its resources to the given path.
	 */
	public final void save(String path) throws IOException {
		if (path.isEmpty()) {
			// Ignore empty paths
			return;
		}

		// Write content
		BufferedWriter file = new BufferedWriter(new FileWriter(path));
		// Writes POSE, OUTPUT, SPEED. load() dispatches on the section names, so this order is not
		// required.
		writeHeader(file);
		writePoses(file);
		writeOutputs(file);
		writeSpeeds(file);
		file.close();
	}

	/**
	 * Get the list associated with a section.
	 */
	public final fF section(CorrectionType section) {
		switch (section) {
		case POSE:
			return poses;
		case SPEED:
			return speeds;
		case OUTPUT:
			return outputs;
		default:
			// Sections without a list give null.
			return null;
		}
	}

	//
	// Properties
	//

	public final boolean isEmpty() {
		// Poses are split into indexed and interval lists, and both must be empty.
		if (poses.fullRanges.isEmpty() && poses.rampedRanges.isEmpty() && outputs.ranges.isEmpty() && speeds.items.isEmpty()) {
			return true;
		}
		return false;
	}
	//
	// IO Operations
	//

	/**
	 * Write all the waypoints in the given file.
	 */
	private void writePoses(BufferedWriter file) throws IOException {
		file.write(CorrectionType.POSE.toString());
		file.newLine();

		// Write out indexed waypoints first
		TimeRange t;
		for (Iterator<TimeRange> it = poses.fullRanges.iterator(); it.hasNext();) {
			t = (TimeRange) it.next();

			// Time, ID and pose
			file.write(t.start + " " + t.end + " ");
			// A pose line is "time id x y z rx ry rz ". The rotation is written as its vector
			// components.
			file.write(((PoseTransform) t.value).getX() + " " + ((PoseTransform) t.value).getY() + " " + ((PoseTransform) t.value).getZ()
					+ " ");
			file.write(((PoseTransform) t.value).orientation.rotationVector().getX() + " " + ((PoseTransform) t.value).orientation.rotationVector().getY() + " "
					+ ((PoseTransform) t.value).orientation.rotationVector().getZ() + " ");

			file.newLine();
		}

		// The blank line ends the indexed block; readPoses stops on it.
		file.newLine();

		// Write out linked interval waypoints
		file.write(CorrectionType.POSE.toString() + "_Interval");
		file.newLine();

		for (Iterator<TimeRange> it = poses.rampedRanges.iterator(); it.hasNext();) {
			t = (TimeRange) it.next();

			// Time, interval, ID an pose
			file.write(t.start + " " + t.midpoint + " " + t.end + " ");
			file.write(((PoseTransform) t.value).getX() + " " + ((PoseTransform) t.value).getY() + " " + ((PoseTransform) t.value).getZ()
					+ " ");
			file.write(((PoseTransform) t.value).orientation.rotationVector().getX() + " " + ((PoseTransform) t.value).orientation.rotationVector().getY() + " "
					+ ((PoseTransform) t.value).orientation.rotationVector().getZ() + " ");

			file.newLine();
		}

		file.newLine();
	}

	/**
	 * Read in a waypoint list from file.
	 */
	private void readPoses(BufferedReader file) throws IOException {
		// Replaces the list rather than clearing it.
		poses = new PoseCorrections();

		// Read in waypoints
		String line;
		while ((line = file.readLine()) != null && !line.equals("")) {
			// split drops the trailing empty token left by the trailing space. For example, "1500
			// 3 0.1 0.2 0.3 0 0 1.57 " gives 8 tokens.
			String[] token = line.split(" ");

			// Time, ID and pose
			long time = Long.parseLong(token[0]);
			long id = Long.parseLong(token[1]);

			double x = Double.parseDouble(token[2]);
			double y = Double.parseDouble(token[3]);
			double z = Double.parseDouble(token[4]);
			double rx = Double.parseDouble(token[5]);
			double ry = Double.parseDouble(token[6]);
			double rz = Double.parseDouble(token[7]);

			PoseTransform pose = new PoseTransform();
			pose.setPosition(x, y, z);
			pose.orientation.setRotationVector(rx, ry, rz);

			TimeRange t = new TimeRange(time, id, pose, CorrectionType.POSE);
			poses.add(t);
		}

		// Read in all intervals
		file.readLine(); // Skip header line
		while ((line = file.readLine()) != null && !line.equals("")) {
			String[] token = line.split(" ");

			long time = Long.parseLong(token[0]);
			long interval = Long.parseLong(token[1]);
			long id = Long.parseLong(token[2]);

			double x = Double.parseDouble(token[3]);
			double y = Double.parseDouble(token[4]);
			double z = Double.parseDouble(token[5]);
			double rx = Double.parseDouble(token[6]);
			double ry = Double.parseDouble(token[7]);
			double rz = Double.parseDouble(token[8]);

			PoseTransform pose = new PoseTransform();
			pose.setPosition(x, y, z);
			pose.orientation.setRotationVector(rx, ry, rz);

			// Interval lines carry the interval between time and id.
			TimeRange t = new TimeRange(time, interval, id, pose, CorrectionType.POSE);
			poses.rampedRanges.add(t);
		}
	}

	/**
	 * Write a list of outputs to the given file.
	 */
	private void writeOutputs(BufferedWriter file) throws IOException {
		file.write(CorrectionType.OUTPUT.toString());
		file.newLine();

		// Write out all outputs
		TimeRange t;
		for (Iterator<TimeRange> it = outputs.ranges.iterator(); it.hasNext();) {
			t = (TimeRange) it.next();
			file.write(t.start + " " + t.end + " ");
			// Outputs are parsed back as int and speeds as double. Values must be written in a
			// form those parsers accept.
			file.write(t.value + " ");
			file.newLine();
		}

		file.newLine();
	}

	/**
	 * Load in a list of outputs from the given file.
	 */
	private void readOutputs(BufferedReader file) throws IOException {
		outputs = new OutputCorrections();

		// Load in all entries
		String line;
		while ((line = file.readLine()) != null && !line.equals("")) {
			String[] token = line.split(" ");

			long time = Long.parseLong(token[0]);
			long id = Long.parseLong(token[1]);
			int value = Integer.parseInt(token[2]);

			TimeRange t = new TimeRange(time, id, value, CorrectionType.OUTPUT);
			outputs.ranges.add(t);
		}
	}

	/**
	 * Write a list of speed entries to the given file.
	 */
	private void writeSpeeds(BufferedWriter file) throws IOException {
		file.write(CorrectionType.SPEED.toString());
		file.newLine();

		// Write out all speeds
		TimeRange t;
		for (Iterator<TimeRange> it = speeds.items.iterator(); it.hasNext();) {
			t = (TimeRange) it.next();
			file.write(t.start + " " + t.end + " ");
			file.write(t.value + " ");
			file.newLine();
		}

		file.newLine();
	}

	/**
	 * Load in a list of speeds from the given file.
	 */
	private void readSpeeds(BufferedReader file) throws IOException {
		speeds = new SpeedList();

		// Load in all entries
		String line;
		while ((line = file.readLine()) != null && !line.equals("")) {
			String[] token = line.split(" ");

			long time = Long.parseLong(token[0]);
			long id = Long.parseLong(token[1]);
			double value = Double.parseDouble(token[2]);

			TimeRange t = new TimeRange(time, id, value, CorrectionType.SPEED);
			speeds.items.add(t);
		}
	}

	/**
	 * Place basic version information in the file header.
	 */
	private static void writeHeader(BufferedWriter file) throws IOException {
		// Produces "Version:1" followed by a blank line; load() expects exactly this.
		file.write("Version:" + FORMAT_VERSION);
		file.newLine();
		file.newLine();
	}

	/**
	 * Read in all data of a version 0 motion plan, converting it into the latest
	 * version.
	 */
	private void readLegacy(BufferedReader file) throws IOException {
		// Version 0 layout: a pose block "time x y z rx ry rz", then an output block "time value",
		// each ending with a blank line. A speed block "time id value" follows and runs to end of
		// file.
		poses = new PoseCorrections();
		outputs = new OutputCorrections();
		speeds = new SpeedList();

		String line;
		while ((line = file.readLine()) != null && !line.equals("")) {
			String[] token = line.split(" ");

			// Read values from line
			long time = Long.parseLong(token[0]);
			double x = Double.parseDouble(token[1]);
			double y = Double.parseDouble(token[2]);
			double z = Double.parseDouble(token[3]);
			double rx = Double.parseDouble(token[4]);
			double ry = Double.parseDouble(token[5]);
			double rz = Double.parseDouble(token[6]);

			// Transcribe entry
			PoseTransform pose = new PoseTransform();
			pose.setPosition(x, y, z);
			pose.orientation.setRotationVector(rx, ry, rz);

			// Legacy poses and outputs have no id and are given -1.
			TimeRange t = new TimeRange(time, -1, pose, CorrectionType.POSE);
			poses.add(t);
		}

		// Load in all entries
		while ((line = file.readLine()) != null && !line.equals("")) {
			String[] token = line.split(" ");

			long time = Long.parseLong(token[0]);
			int value = Integer.parseInt(token[1]);

			TimeRange t = new TimeRange(time, -1, value, CorrectionType.OUTPUT);
			outputs.ranges.add(t);
		}

		// Drop the first output entry
		if (outputs.ranges.size() > 1) {
			outputs.ranges.remove(0);
		}

		// Load in all entries
		while ((line = file.readLine()) != null) {
			String[] token = line.split(" ");

			long time = Long.parseLong(token[0]);
			long id = Long.parseLong(token[1]);
			double value = Double.parseDouble(token[2]);

			TimeRange t = new TimeRange(time, id, value, CorrectionType.SPEED);
			speeds.items.add(t);
		}
	}
}
