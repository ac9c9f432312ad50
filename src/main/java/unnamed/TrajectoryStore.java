package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

/**
 * Where the stored trajectories live: the daemon's pattern directory. A trajectory of a kind is
 * stored as <prefix><name>.json, its corrections beside it as <prefix><name>.csv.tune. Program
 * nodes announce the names they will record, so that others may already choose them.
 */
public final class TrajectoryStore {
	private static String directory;
	private static final ArrayList<String> tracks = new ArrayList<String>();
	private static final ArrayList<String> teaches = new ArrayList<String>();

	/**
	 * Reads the pattern directory from the daemon's settings and makes it if it is missing.
	 */
	public static void readDirectory() {
		directory = new DaemonConfig().settings().getRequiredString("pattern_directory");
		new File(directory).mkdirs();
	}

	public static String directory() {
		if (directory == null) {
			readDirectory();
		}
		return directory;
	}

	/** Prefix of recorded (track) trajectories. */
	public static String trackPrefix() {
		return "track_";
	}

	/** Prefix of taught trajectories. */
	public static String teachPrefix() {
		return "teach_";
	}

	/** Extension of trajectories. */
	public static String trajectoryExtension() {
		return "json";
	}

	/** Extension of trajectories of the former format; corrections are named after it. */
	public static String formerExtension() {
		return "csv";
	}

	/** Extension added for corrections. */
	public static String correctionExtension() {
		return "tune";
	}

	private static String prefix(TrajectoryKind kind) {
		return kind == TrajectoryKind.TRACK ? trackPrefix() : teachPrefix();
	}

	static File trajectory(String name, TrajectoryKind kind) {
		return new File(directory(), prefix(kind) + name + "." + trajectoryExtension());
	}

	static File corrections(String name, TrajectoryKind kind) {
		return new File(directory(), prefix(kind) + name + "." + formerExtension() + "." + correctionExtension());
	}

	private static ArrayList<String> announced(TrajectoryKind kind) {
		return kind == TrajectoryKind.TRACK ? tracks : teaches;
	}

	/**
	 * Names of the stored trajectories of a kind, with the announced ones if withAnnounced.
	 */
	public static String[] names(TrajectoryKind kind, boolean withAnnounced) {
		final ArrayList<String> names = new ArrayList<String>();
		final String end = "." + trajectoryExtension();
		final File[] files = new File(directory()).listFiles();
		if (files != null) {
			for (File file : files) {
				final String fileName = file.getName();
				if (file.isFile() && fileName.startsWith(prefix(kind)) && fileName.endsWith(end)) {
					names.add(fileName.substring(prefix(kind).length(), fileName.length() - end.length()));
				}
			}
		}
		if (withAnnounced) {
			for (String name : announced(kind)) {
				if (!names.contains(name)) {
					names.add(name);
				}
			}
		}
		return names.toArray(new String[0]);
	}

	/** Whether a trajectory of this name is stored or announced. */
	public static boolean exists(String name, TrajectoryKind kind) {
		for (String stored : names(kind, true)) {
			if (stored.equals(name)) {
				return true;
			}
		}
		return false;
	}

	/** Announces a name a node will record. */
	public static void announce(String name, TrajectoryKind kind) {
		if (!name.isEmpty()) {
			announced(kind).add(name);
		}
	}

	/** Withdraws one announcement of a name. */
	public static void withdraw(String name, TrajectoryKind kind) {
		announced(kind).remove(name);
	}

	/** Whether the trajectory has corrections. */
	public static boolean hasCorrections(String name, TrajectoryKind kind) {
		return corrections(name, kind).exists();
	}

	/** Deletes the corrections of the trajectory. */
	public static boolean deleteCorrections(String name, TrajectoryKind kind) {
		return corrections(name, kind).delete();
	}

	/** Deletes the trajectory and its corrections. */
	static boolean delete(String name, TrajectoryKind kind) {
		corrections(name, kind).delete();
		return trajectory(name, kind).delete();
	}

	/**
	 * Renames the trajectory and its corrections; false if the new name is taken or the file
	 * cannot be renamed.
	 */
	public static boolean rename(String name, String newName, TrajectoryKind kind) {
		if (trajectory(newName, kind).exists() || !trajectory(name, kind).renameTo(trajectory(newName, kind))) {
			return false;
		}
		corrections(name, kind).renameTo(corrections(newName, kind));
		return true;
	}

	/**
	 * Copies the trajectory and its corrections under a new name; false only if the name is taken,
	 * so that callers trying names one after another stop at the first free one.
	 */
	public static boolean copy(String name, String copyName, TrajectoryKind kind) {
		if (trajectory(copyName, kind).exists()) {
			return false;
		}
		try {
			FileUtils.copyFile(trajectory(name, kind), trajectory(copyName, kind));
			if (corrections(name, kind).exists()) {
				FileUtils.copyFile(corrections(name, kind), corrections(copyName, kind));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return true;
	}

	/** The trajectory name in a file path: the file name without kind prefix and extension. */
	static String name(String path) {
		String name = new File(path).getName();
		if (name.startsWith(trackPrefix()) || name.startsWith(teachPrefix())) {
			name = name.substring(trackPrefix().length());
		}
		final int dot = name.indexOf('.');
		return dot < 0 ? name : name.substring(0, dot);
	}

	/** The kind named by the prefix of the file in path, or "" for none. */
	static String kind(String path) {
		final String name = new File(path).getName();
		return name.startsWith(trackPrefix()) ? TrajectoryKind.TRACK.toString() : name.startsWith(teachPrefix()) ? TrajectoryKind.TEACH.toString() : "";
	}
}
