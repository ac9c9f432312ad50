package unnamed;

import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

import org.apache.commons.io.FileUtils;

/**
 * Exports stored trajectories, with their corrections, to the USB directory of the daemon's
 * settings, and imports the ones found there.
 */
final class aH {

	private static File usb() {
		return new File(new DaemonConfig().settings().getRequiredString("usb_directory"));
	}

	/**
	 * Tells how many trajectories could not be copied.
	 */
	static void license(String[] trackNames, String[] teachNames) {
		int failed = export(trackNames, aS.TRACK) + export(teachNames, aS.TEACH);
		if (failed > 0)
			JOptionPane.showMessageDialog(null, lPt3.multiExportError(failed), Lpt3.CON(), JOptionPane.WARNING_MESSAGE);
	}

	private static int export(String[] names, aS kind) {
		int failed = 0;
		for (String name : names) {
			try {
				FileUtils.copyFileToDirectory(aE.trajectory(name, kind), usb());
				if (aE.daemon(name, kind))
					FileUtils.copyFileToDirectory(aE.corrections(name, kind), usb());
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
		File[] files = usb().listFiles(new public_());
		boolean failed = files == null;
		for (int i = 0; files != null && i < files.length; i++) {
			if (aE.kind(files[i].getPath()).isEmpty())
				continue;
			aS kind = aS.valueOf(aE.kind(files[i].getPath()));
			String name = aE.name(files[i].getPath());
			File corrections = new File(files[i].getParentFile(), aE.corrections(name, kind).getName());
			if (aE.Daemon(name, kind)) {
				failed = true;
				continue;
			}
			try {
				File target = new File(aE.COM9(), files[i].getName());
				FileUtils.copyFile(files[i], target);
				if (corrections.exists())
					FileUtils.copyFile(corrections, aE.corrections(name, kind));
				new LPT3().valid(target.getPath());
			} catch (IOException e) {
				failed = true;
			}
		}
		if (failed)
			JOptionPane.showMessageDialog(null, lPt3.importError(), Lpt3.coN(), JOptionPane.WARNING_MESSAGE);
	}
}
