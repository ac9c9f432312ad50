/*
 * Holds a recorded trajectory, a header plus a list of timestamped six-value poses with an output
 * status each, and moves it between memory and disk. load reads either a space-separated CSV,
 * which it then deletes and rewrites as JSON beside it, or a JSON file with parallel Stamps, Poses
 * and Outputs arrays. save writes that same JSON form. path and lastModified record the last file
 * read so that reloading an unchanged file is skipped, and clear resets them along with the points
 * and header.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TrajectoryFile {

	public final Vector<TrajectoryPoint> points = new Vector<TrajectoryPoint>();
	public final TrajectoryHeader header = new TrajectoryHeader();

	private String path = "";
	private long lastModified = 0;

	/**
	 * Copies this trajectory into other, not the reverse. other is cleared and gets each header
	 * field, the path, lastModified and a new point for each point with its six coordinates
	 * copied, so the two never share coordinate arrays.
	 */
	public void copyFrom(TrajectoryFile other) {
		other.clear();
		final TrajectoryHeader target = other.header;
		target.reset();
		target.name = header.name;
		target.type = header.type;
		target.version = header.version;
		target.servoGain = header.servoGain;
		target.robotVersion = header.robotVersion;
		target.servoLookaheadTime = header.servoLookaheadTime;
		target.servoT = header.servoT;
		target.timeStamp = header.timeStamp;
		target.permittedOutputsMask = header.permittedOutputsMask;
		target.mimicVersion = header.mimicVersion;
		other.path = path;
		other.lastModified = lastModified;
		for (TrajectoryPoint p: points) {
			final TrajectoryPoint n = new TrajectoryPoint();
			System.arraycopy(p.coordinates, 0, n.coordinates, 0, 6);
			n.timestamp = p.timestamp;
			n.status = p.status;
			other.points.add(n);
		}
	}

	public boolean load(String path) throws IOException {
		// Any path containing .csv is treated as CSV. Once loadCsv returns, the CSV is deleted and
		// the data is saved as JSON under this.path with .csv replaced, so /t/a.csv becomes
		// /t/a.json.
		if (path.contains(".csv")) {
			final boolean success = loadCsv(path);
			new File(path).delete();
			this.path = this.path.replace(".csv", ".json");
			saveCurrent();
			return success;
		} else {
			// The JSON branch returns true even when loadJson skipped an unchanged file.
			loadJson(path);
			return true;
		}
	}

	private boolean loadCsv(String path) throws IOException {
		File file = new File(path);
		// The same path and the same modification time mean nothing changed, so this returns false
		// and keeps the points already loaded.
		if (lastModified == file.lastModified() && this.path.equals(path)) {
			System.out.println("IDENTICAL TRAJECTORY");
			return false;
		}
		clear();
		lastModified = file.lastModified();
		this.path = path;

		String line;
		// The reader is closed on every way out, a parse error included.
		try (BufferedReader trajectoryFile = new BufferedReader(new FileReader(file))) {
			// Each line holds a timestamp, six coordinates and a status, split on single spaces.
			// For example, "1000 0.1 0.2 0.3 0 0 0 1" gives stamp 1000 and status 1. Reading stops
			// at the end of the file or at the first empty line.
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
				p.status = Integer.parseInt(lineData[7]);
				addPoint(p);
			}
			// The line after the empty one, if there is one, holds the permitted outputs mask as
			// an integer.
			if ((line = trajectoryFile.readLine()) != null) {
				setPermittedOutputsMask(Integer.parseInt(line));
			}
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
		if (file.exists()) {
			final String content = FileUtils.readFileToString(file, "UTF-8");
			final JSONObject json = new JSONObject(content);

			header.load(new KeyValueStore(json.getJSONObject("Header")));
			// Only version 1 reads points. Any other version loads just the header and leaves
			// points empty.
			switch (header.version) {
			case 1:
				if (!readPoints(json.getJSONObject("Points"))) {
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

	private boolean readPoints(JSONObject data) {
		final JSONArray stamps = data.getJSONArray("Stamps");
		final JSONArray poses = data.getJSONArray("Poses");
		final JSONArray outputs = data.getJSONArray("Outputs");

		// The three arrays are parallel, with index i describing one point, so their lengths must
		// agree.
		if (stamps.length() != poses.length()
				|| stamps.length() != outputs.length()) {
			System.out.println("Error reading the trajectory points");
			return false;
		}

		for (int i = 0; i < stamps.length(); i++) {
			final Object pose = poses.get(i);
			if (!(pose instanceof String)) {
				throw new JSONException("JSONArray[" + i + "] is not a String.");
			}
			// Each pose is one string of six space-separated numbers, as save writes it.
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
			p.status = outputs.getInt(i);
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

	public void setPermittedOutputsMask(int count) {
		header.permittedOutputsMask = count;
	}


	/**
	 * Returns the stamp of the last point added, not the largest stamp, or 0 when there are no
	 * points.
	 */
	public long lastTimestamp() {
		if (points.size() == 0) {
			return 0;
		}

		return points.lastElement().timestamp;
	}

	private void saveCurrent() throws IOException {
		save(this.path);
	}

	public void save(String path) throws IOException {
		// Empty header fields are filled before writing. Name and type come from the path,
		// timeStamp is set to the current time, and mimicVersion comes from the package's
		// implementation version or is set to CANNOT-FIND.
		if (header.name.equals("")) {
			header.name = TrajectoryStore.name(path);
		}
		if (header.type.equals("")) {
			header.type = TrajectoryStore.kind(path);
		}
		if (header.timeStamp == 0) {
			header.timeStamp = System.currentTimeMillis();
		}
		if (header.robotVersion.equals("")) {
			// The pendant version is known once an API provider is set; files converted at start get none.
			header.robotVersion = de.installationApiProvider == null && de.viewApiProvider == null ? "" : String.valueOf(de.softwareMajorVersion());
		}
		if (header.mimicVersion.equals("")) {
			if (Package.getPackage("galneza.nptmimic") != null
					&& Package.getPackage("galneza.nptmimic").getImplementationVersion() != null) {
				header.mimicVersion = Package.getPackage("galneza.nptmimic").getImplementationVersion();
			} else {
				header.mimicVersion = "CANNOT-FIND";
			}
		}
		final JSONObject json = new JSONObject();

		json.put("Header", header.save());

		final JSONObject trajectory = new JSONObject();
		final JSONArray stamps = new JSONArray();
		final JSONArray poses = new JSONArray();
		final JSONArray outputs = new JSONArray();

		// Writes the arrays in parallel so readPoints can rebuild point i from index i of each.
		for (TrajectoryPoint p: points) {
			stamps.put(p.timestamp);
			poses.put(p.coordinates[0] + " "
					+ p.coordinates[1] + " "
					+ p.coordinates[2] + " "
					+ p.coordinates[3] + " "
					+ p.coordinates[4] + " "
					+ p.coordinates[5]
			);
			outputs.put(p.status);
		}

		trajectory.put("Stamps", stamps);
		trajectory.put("Poses", poses);
		trajectory.put("Outputs", outputs);

		json.put("Points", trajectory);

		final FileWriter fileWriter = new FileWriter(path);
		// The JSON is indented by two spaces, and FileWriter overwrites any existing file at path.
		fileWriter.write(json.toString(2));
		fileWriter.flush();
		fileWriter.close();
	}

	private void addPoint(TrajectoryPoint point) {
		points.add(point);
	}

	/**
	 * Both public overloads append to the end, so lastTimestamp reflects the most recent call.
	 */
	public void addPoint(long stamp, PoseTransform pose) {
		TrajectoryPoint p = new TrajectoryPoint(stamp);
		p.setPose(pose);
		points.add(p);
	}

	public void addPoint(long stamp, PoseTransform type, long pointId) {
		TrajectoryPoint p = new TrajectoryPoint(stamp, type, pointId);
		points.add(p);
	}
}
