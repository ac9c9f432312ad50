package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the stored trajectory files, of the current (.json) or the former (.csv) format.
 */
public final class TrajectoryFileFilter implements FileFilter {

	@Override
	public final boolean accept(File file) {
		final String name = file.getName();
		return file.isFile() && (name.endsWith("." + TrajectoryStore.trajectoryExtension()) || name.endsWith("." + TrajectoryStore.formerExtension()));
	}
}
