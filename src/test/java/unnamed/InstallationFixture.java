package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

import galneza.nptmimic.installationnode.InstallationService;
import standin.host.HostDataModel;
import standin.host.HostPendant;

/**
 * An installation node as InstallationService makes it over the host stand-in: fresh settings,
 * the built-in trackers and joysticks, and a daemon config whose pattern and USB directories are
 * temporary. The host is shared, since the keyboard helpers keep the first one they see.
 */
class InstallationFixture {
	static final HostPendant host = new HostPendant();
	final HostDataModel model = new HostDataModel();
	final InstallationService service;
	final MimicInstallationView view;
	final MimicInstallationNode node;
	final File patterns;
	final File usb;

	InstallationFixture() throws IOException {
		File dir = Files.createTempDirectory("installation").toFile();
		dir.deleteOnExit();
		patterns = new File(dir, "patterns");
		usb = new File(dir, "usb");
		usb.mkdirs();
		File config = new File(dir, "config.json");
		FileUtils.writeStringToFile(config, "{\"pattern_directory\": \"" + patterns + "\", \"usb_directory\": \"" + usb
				+ "\"}", StandardCharsets.UTF_8);
		System.setProperty("mimic.daemon.config", config.getPath());
		TrajectoryStore.readDirectory();
		service = new InstallationService(new MimicDaemonService(new DaemonConfig()));
		service.getTitle(java.util.Locale.ENGLISH);
		view = (MimicInstallationView) service.createView(host);
		node = (MimicInstallationNode) service.createInstallationNode(host, view, model, null);
		TrackerRegistry.sync();
	}

	/** The built-in tracker of this kind, made the default one. */
	static TrackerItem tracker(TrackerDeviceKind kind) {
		TrackerItem tracker = (TrackerItem) InstallationRegistry.trackers.findByName(kind.toString());
		InstallationRegistry.trackers.setDefaultTime(tracker.getTime());
		return tracker;
	}

	/** The components of this class under root, in the order they were added. */
	static <T> List<T> find(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Container)
				found.addAll(find((Container) c, type));
		}
		return found;
	}
}
