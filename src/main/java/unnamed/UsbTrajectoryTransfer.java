/*
 * Copies trajectory files and their correction files between the store and the directory in the
 * daemon setting usb_directory. Export counts failed names and warns with that count; import
 * copies each new file the filter accepts, with its corrections, into the store, loads it, and
 * warns once if anything failed.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

import org.apache.commons.io.FileUtils;

/**
 * Exports stored trajectories, with their corrections, to the USB directory of the daemon's
 * settings, and imports the ones found there.
 */
final class UsbTrajectoryTransfer {

	/**
	 * Read from the daemon settings on each call, so every copy resolves the directory anew.
	 */
	private static File usb() {
		return new File(new DaemonConfig().settings().getRequiredString("usb_directory"));
	}

	/**
	 * Tells how many trajectories could not be copied.
	 */
	static void exportTrajectories(String[] trackNames, String[] teachNames) {
		int failed = export(trackNames, TrajectoryKind.TRACK) + export(teachNames, TrajectoryKind.TEACH);
		if (failed > 0)
			JOptionPane.showMessageDialog(null, lPt3.multiExportError(failed), Lpt3.exportTrajectories(), JOptionPane.WARNING_MESSAGE);
	}

	private static int export(String[] names, TrajectoryKind kind) {
		int failed = 0;
		for (String name : names) {
			try {
				// A failed corrections copy also counts the name as failed, even when its
				// trajectory was copied.
				FileUtils.copyFileToDirectory(TrajectoryStore.trajectory(name, kind), usb());
				if (TrajectoryStore.hasCorrections(name, kind))
					FileUtils.copyFileToDirectory(TrajectoryStore.corrections(name, kind), usb());
			} catch (IOException e) {
				failed++;
			}
		}
		return failed;
	}

	/**
	 * A trajectory already stored under its name is not imported, and counts as a failure.
	 */
	static void AuX() {
		File[] files = usb().listFiles(new TrajectoryFileFilter());
		// A null listing, as listFiles gives for a missing or unreadable directory, counts as a
		// failure and skips the loop.
		boolean failed = files == null;
		for (int i = 0; files != null && i < files.length; i++) {
			// Files whose kind reads as empty are skipped without counting as failures.
			if (TrajectoryStore.kind(files[i].getPath()).isEmpty())
				continue;
			TrajectoryKind kind = TrajectoryKind.valueOf(TrajectoryStore.kind(files[i].getPath()));
			String name = TrajectoryStore.name(files[i].getPath());
			// Corrections are looked for beside the USB file, under the file name the store gives
			// them.
			File corrections = new File(files[i].getParentFile(), TrajectoryStore.corrections(name, kind).getName());
			if (TrajectoryStore.exists(name, kind)) {
				failed = true;
				continue;
			}
			try {
				File target = new File(TrajectoryStore.directory(), files[i].getName());
				FileUtils.copyFile(files[i], target);
				if (corrections.exists())
					FileUtils.copyFile(corrections, TrajectoryStore.corrections(name, kind));
				new TrajectoryFile().load(target.getPath());
			} catch (IOException e) {
				failed = true;
			}
		}
		if (failed)
			JOptionPane.showMessageDialog(null, lPt3.importError(), Lpt3.importText(), JOptionPane.WARNING_MESSAGE);
	}
}
