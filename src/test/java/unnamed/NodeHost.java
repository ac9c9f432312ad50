package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JPanel;

import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;

import galneza.nptmimic.installationnode.InstallationService;
import standin.host.HostDataModel;
import standin.host.HostPendant;

/**
 * Test helper: the pendant (host stand-in) with the installation node in place, on a daemon
 * config in dir (its pattern directory holds the stored trajectories), making program nodes the
 * way the host does. The pendant is the one all tests share (the keyboard helpers keep the first
 * they see); its TCPs and installation nodes are set afresh.
 */
final class NodeHost {
	final HostPendant pendant = InstallationFixture.host;
	final MimicInstallationNode installation;
	/** The panel the last node's view was built in */
	JPanel panel;

	NodeHost(File dir, MimicDaemonService daemon) {
		System.setProperty("mimic.daemon.config", new File(dir, "config.json").getPath());
		TrajectoryStore.readDirectory();
		InstallationService service = new InstallationService(daemon);
		service.getTitle(Locale.ENGLISH);
		MimicInstallationView view = (MimicInstallationView) service.createView(pendant);
		HostDataModel settings = new HostDataModel();
		settings.set("enable", true);
		installation = (MimicInstallationNode) service.createInstallationNode(pendant, view, settings, null);
		pendant.installationNodes.clear();
		pendant.installationNodes.add(installation);
		pendant.tcps.clear();
	}

	/** The host builds the view, then makes the node, then opens it. */
	ProgramNodeContribution node(SwingProgramNodeService service, HostDataModel model) {
		SwingProgramNodeView view = service.createView(pendant);
		ProgramNodeContribution[] node = new ProgramNodeContribution[1];
		panel = new JPanel();
		view.buildUI(panel, () -> node[0]);
		node[0] = service.createNode(pendant, view, model, null);
		node[0].openView();
		return node[0];
	}

	private static <T> List<T> all(Container in, Class<T> type, List<T> found) {
		for (Component c : in.getComponents()) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Container)
				all((Container) c, type, found);
		}
		return found;
	}

	/** The index-th component of that type in the last node's view */
	<T> T find(Class<T> type, int index) {
		return all(panel, type, new ArrayList<T>()).get(index);
	}

	static void press(Component c) {
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
	}

	/** Stores a trajectory of the kind and name (file name prefix_name.json). */
	static TrajectoryFile store(String file, double servoT, double[]... poses) throws Exception {
		TrajectoryFile path = new TrajectoryFile();
		for (int i = 0; i < poses.length; i++)
			path.addPoint(100L * i, PoseTransform.fromRotationVectorValues(poses[i]), i);
		path.header.servoT = servoT;
		path.save(TrajectoryStore.directory() + "/" + file);
		return path;
	}
}
