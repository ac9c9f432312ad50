package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import org.apache.commons.io.IOUtils;

/**
 * A trajectory with a header and ordered points, stored as JSON; CSV is only read for conversion.
 */
public final class TrajectoryFile {

	public final Vector<TrajectoryPoint> points = new Vector<TrajectoryPoint>();
	public final TrajectoryHeader header = new TrajectoryHeader();

	/**
	 * Together with lastModified, this skips reloading the file already loaded.
	 */
	private String path = "";
	private long lastModified = 0;

	/**
	 * Copies deeply, so each pose's six values are duplicated. Header fields not listed stay at
	 * their reset values.
	 */
	public void copyTo(TrajectoryFile other) {
		other.clear();
		final TrajectoryHeader target = other.header;
		target.reset();
		target.name = header.name;
		target.origin = header.origin;
		target.mode = header.mode;
		target.source = header.source;
		target.platform = header.platform;
		target.robot = header.robot;
		target.comment = header.comment;
		target.createdAt = header.createdAt;
		target.count = header.count;
		target.version = header.version;
		other.path = path;
		other.lastModified = lastModified;
		for (TrajectoryPoint p: points) {
			final TrajectoryPoint n = new TrajectoryPoint();
			System.arraycopy(p.pose, 0, n.pose, 0, 6);
			n.stamp = p.stamp;
			n.output = p.output;
			other.points.add(n);
		}
	}

	public boolean load(String path) throws IOException {
		// Matches ".csv" anywhere in the path. The CSV is deleted whatever the result, then saved
		// as JSON, e.g. "run.csv" to "run.json".
		if (path.contains(".csv")) {
			final boolean success = loadCsv(path);
			new File(path).delete();
			this.path = this.path.replace(".csv", ".json");
			saveCurrent();
			return success;
		} else {
			// Returns true even when loadJson skipped an unchanged file.
			loadJson(path);
			return true;
		}
	}

	private boolean loadCsv(String path) throws IOException {
		File file = new File(path);
		// Same path and same modification time means unchanged: contents are kept and false is
		// returned.
		if (lastModified == file.lastModified() && this.path.equals(path)) {
			System.out.println("IDENTICAL TRAJECTORY");
			return false;
		}
		// Cleared before parsing, so a parse exception leaves only the points read so far.
		clear();
		lastModified = file.lastModified();
		this.path = path;

		String line;
		BufferedReader trajectoryFile = new BufferedReader(new FileReader(file));
		// Each line is a stamp, six pose values and an output, space separated, e.g. "1000 0.1 0.2
		// 0.3 0 0 0 1". The first empty line ends the points; the next line, if any, is the count.
		while ((line = trajectoryFile.readLine()) != null && !line.equals("")) {
			String[] lineData = line.split(" ");
			TrajectoryPoint p = new TrajectoryPoint(
					Long.parseLong(lineData[0]),
					Double.parseDouble(lineData[1]),
					Double.parseDouble(lineData[2]),
					Double.parseDouble(lineData[3]),
					Double.parseDouble(lineData[4]),
					Double.parseDouble(lineData[5]),
					Double.parseDouble(lineData[6])
			);
			p.output = Integer.parseInt(lineData[7]);
			addPoint(p);
		}
		if ((line = trajectoryFile.readLine()) != null) {
			setCount(Integer.parseInt(line));
		}
		return true;
	}

	private boolean loadJson(String path) throws IOException {
		File file = new File(path);
		if (lastModified == file.lastModified() && this.path.equals(path)) {
			System.out.println("IDENTICAL TRAJECTORY");
			return false;
		}
		clear();
		lastModified = file.lastModified();
		this.path = path;
		// A missing file still leaves this object cleared with the new path before the exception.
		if (file.exists()) {
			final String content = IOUtils.toString(new FileInputStream(path), "UTF-8");
			final JsonDoc json = new JsonDoc(content);

			header.readHeader(json.getObject("Header"));
			// Points are read only for header mode 1; other modes leave points empty.
			switch (header.mode) {
			case 1:
				if (!readPoints(json.getObject("Points"))) {
					throw new IOException("Cannot read trajectory points: sizes incorrect");
				}
				break;
			default:
				break;
			}
			return true;
		}
		throw new IOException("File not found");
	}

	private boolean readPoints(JsonDoc data) {
		final JsonList stamps = data.getList("Stamps");
		final JsonList poses = data.getList("Poses");
		final JsonList outputs = data.getList("Outputs");

		// The three lists are parallel and must be equal in length, or the load fails.
		if (stamps.values.size() != poses.values.size()
				|| stamps.values.size() != outputs.values.size()) {
			System.out.println("Error reading the trajectory points");
			return false;
		}

		for (int i = 0; i < stamps.values.size(); i++) {
			final Object pose = poses.get(i);
			if (!(pose instanceof String)) {
				throw JsonList.wrongValueFormat(i, "String", null);
			}
			// Each pose is six space-separated numbers, as written by save.
			final String[] components = ((String) pose).split(" ");
			TrajectoryPoint p = new TrajectoryPoint(
					stamps.getLong(i),
					Double.parseDouble(components[0]),
					Double.parseDouble(components[1]),
					Double.parseDouble(components[2]),
					Double.parseDouble(components[3]),
					Double.parseDouble(components[4]),
					Double.parseDouble(components[5])
			);
			p.output = outputs.getInt(i);
			addPoint(p);
		}
		return true;
	}

	public void clear() {
		points.clear();
		path = "";
		lastModified = 0;
		header.reset();
	}

	public void setCount(int count) {
		header.count = count;
	}


	public long lastStamp() {
		if (points.size() == 0) {
			return 0;
		}

		return points.lastElement().stamp;
	}

	private void saveCurrent() throws IOException {
		save(this.path);
	}

	/**
	 * Empty header fields are filled before writing and keep those values afterwards. The version
	 * comes from the package manifest, or "CANNOT-FIND" without one.
	 */
	public void save(String path) throws IOException {
		if (header.name.equals("")) {
			header.name = FileNames.baseName(path);
		}
		if (header.origin.equals("")) {
			header.origin = FileNames.timestamp(path).toString();
		}
		if (header.createdAt == 0) {
			header.createdAt = System.currentTimeMillis();
		}
		if (header.platform.equals("")) {
			header.platform = Ui.platformName();
		}
		if (header.version.equals("")) {
			if (Package.getPackage("galneza.nptmimic") != null) {
				header.version = Package.getPackage("galneza.nptmimic").getImplementationVersion();
			} else {
				header.version = "CANNOT-FIND";
			}
		}
		final JsonDoc json = new JsonDoc();

		json.put("Header", header.toJson());

		final JsonDoc trajectory = new JsonDoc();
		final JsonList stamps = new JsonList();
		final JsonList poses = new JsonList();
		final JsonList outputs = new JsonList();

		// Written as three parallel lists in point order, which readPoints relies on.
		for (TrajectoryPoint p: points) {
			stamps.add(p.stamp);
			poses.add(p.pose[0] + " "
					+ p.pose[1] + " "
					+ p.pose[2] + " "
					+ p.pose[3] + " "
					+ p.pose[4] + " "
					+ p.pose[5]
			);
			outputs.addInt(p.output);
		}

		trajectory.put("Stamps", stamps);
		trajectory.put("Poses", poses);
		trajectory.put("Outputs", outputs);

		json.put("Points", trajectory);

		final FileWriter fileWriter = new FileWriter(path);
		fileWriter.write(json.toString(2));
		fileWriter.flush();
		fileWriter.close();
	}

	private void addPoint(TrajectoryPoint point) {
		points.add(point);
	}

	public void addPoint(long stamp, PointType type) {
		TrajectoryPoint p = new TrajectoryPoint(stamp);
		p.setOutput(type);
		points.add(p);
	}

	public void addPoint(long stamp, PointType type, long pointId) {
		TrajectoryPoint p = new TrajectoryPoint(stamp, type, pointId);
		points.add(p);
	}
}
