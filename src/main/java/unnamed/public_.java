package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the stored trajectory files, of the current (.json) or the former (.csv) format.
 */
public final class public_ implements FileFilter {

	@Override
	public final boolean accept(File file) {
		final String name = file.getName();
		return file.isFile() && (name.endsWith("." + aE.Lpt1()) || name.endsWith("." + aE.LpT1()));
	}
}
