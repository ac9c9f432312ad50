/*
 * Stand-in for the pendant that loads the bundle (not part of the product): it does the pendant's
 * part and no more. It starts the daemon, controller and tracker stand-ins on this machine (unless
 * given --no-stand-ins), starts the bundle through Activator with a BundleContext that keeps the
 * services registered with it, then makes the installation node and one node of each registered
 * program node service with the host stand-ins (standin.host) and shows them in a window: picking
 * a node closes the view shown and opens the picked one, as the pendant does. A keyboard or keypad
 * a node shows asks for its value in a dialog; the robot stands at a fixed pose for the position
 * callbacks. "Print scripts" (and the start) prints the script of the installation node, then of
 * each program node.
 * Start: java -cp <classes and dependencies> standin.HostExample [--no-stand-ins] [FOLDER]
 * The daemon config (with its pattern folder beside it) is -Dmimic.daemon.config if given, else
 * FOLDER/config.json, else a new temporary folder; -Dmimic.tracker.host defaults to 127.0.0.1.
 */
package standin;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

import galneza.nptmimic.Activator;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.osgi.framework.BundleContext;

import standin.host.HostDataModel;
import standin.host.HostKeyboard;
import standin.host.HostPendant;
import standin.host.HostScriptWriter;

public final class HostExample {
	/** The services registered with the context, by the type they were registered under. */
	private final List<Class<?>> types = new ArrayList<>();
	private final List<Object> services = new ArrayList<>();
	private final HostPendant pendant = new HostPendant();
	private final List<String> titles = new ArrayList<>();
	/** The installation node first, then the program nodes. */
	private final List<Object> nodes = new ArrayList<>();
	private final JPanel cards = new JPanel(new CardLayout());
	private int shown = -1;

	public static void main(String[] args) throws Exception {
		boolean standIns = true;
		File folder = null;
		for (String arg : args) {
			if (arg.equals("--no-stand-ins"))
				standIns = false;
			else
				folder = new File(arg);
		}
		if (System.getProperty("mimic.daemon.config") == null) {
			if (folder == null)
				folder = Files.createTempDirectory("mimic").toFile();
			folder.mkdirs();
			System.setProperty("mimic.daemon.config", new File(folder, "config.json").getPath());
		}
		System.out.println("daemon config: " + System.getProperty("mimic.daemon.config"));
		if (standIns) {
			if (System.getProperty("mimic.tracker.host") == null)
				System.setProperty("mimic.tracker.host", "127.0.0.1");
			try {
				DaemonStandIn.start();
				new ControllerStandIn(Integer.getInteger("mimic.rtde.port", 30004), 30001, 29999).start();
				new TrackerStandIn(2002, 2001).start();
			} catch (java.io.IOException e) {
				System.err.println("Cannot start the stand-ins (" + e + "); --no-stand-ins uses running ones");
				System.exit(1);
			}
		}
		new HostExample().run();
	}

	private <T> List<T> registered(Class<T> type) {
		List<T> found = new ArrayList<>();
		for (int i = 0; i < types.size(); i++)
			if (types.get(i) == type)
				found.add(type.cast(services.get(i)));
		return found;
	}

	private void run() throws Exception {
		BundleContext context = (BundleContext) Proxy.newProxyInstance(BundleContext.class.getClassLoader(),
				new Class<?>[] { BundleContext.class }, (proxy, method, args) -> {
					if (method.getName().equals("registerService") && args[0] instanceof Class) {
						types.add((Class<?>) args[0]);
						services.add(args[1]);
						System.out.println("registered " + ((Class<?>) args[0]).getSimpleName() + ": "
								+ args[1].getClass().getName());
					}
					return null;
				});
		new Activator().start(context);

		// The robot stands here when a node asks the user for a position.
		pendant.interaction.robotPose = pendant.values.createPose(100, -200, 300, 0, 180, 0, Length.Unit.MM, Angle.Unit.DEG);
		pendant.interaction.robotJoints = pendant.values.createJointPositions(new double[] { 0, -90, 90, -90, -90, 0 },
				Angle.Unit.DEG);
		pendant.tcps.add(pendant.values.createTCP("Tool", pendant.values.createPose(0, 0, 100, 0, 0, 0, Length.Unit.MM,
				Angle.Unit.DEG)));
		pendant.interaction.keyboard.onShow = input -> SwingUtilities.invokeLater(() -> ask(input));

		// Titles first: the installation service's sets the locale the texts are read in.
		SwingInstallationNodeService installation = registered(SwingInstallationNodeService.class).get(0);
		titles.add(installation.getTitle(Locale.ENGLISH));
		for (SwingProgramNodeService service : registered(SwingProgramNodeService.class))
			titles.add(service.getTitle(Locale.ENGLISH));

		// The installation node comes first: the program nodes read its settings and style.
		SwingInstallationNodeView installationView = installation.createView(pendant);
		HostDataModel settings = new HostDataModel();
		settings.set("enable", true);
		InstallationNodeContribution installationNode = installation.createInstallationNode(pendant, installationView,
				settings, null);
		pendant.installationNodes.add(installationNode);
		nodes.add(installationNode);
		// The view lays itself out in the panel that holds the one it is given.
		JPanel holder = new JPanel(), panel = new JPanel();
		holder.add(panel);
		cards.add(holder, "0");
		installationView.buildUI(panel, installationNode);

		// A program view is built with a provider of its node before the node is made.
		for (SwingProgramNodeService service : registered(SwingProgramNodeService.class)) {
			SwingProgramNodeView view = service.createView(pendant);
			ProgramNodeContribution[] node = new ProgramNodeContribution[1];
			JPanel nodePanel = new JPanel();
			view.buildUI(nodePanel, () -> node[0]);
			node[0] = service.createNode(pendant, view, new HostDataModel(), null);
			cards.add(nodePanel, String.valueOf(nodes.size()));
			nodes.add(node[0]);
		}

		SwingUtilities.invokeAndWait(this::window);
		printScripts(null);
	}

	private void window() {
		JFrame frame = new JFrame("Pendant stand-in");
		JList<String> list = new JList<>(titles.toArray(new String[0]));
		list.addListSelectionListener(e -> {
			if (!e.getValueIsAdjusting())
				show(list.getSelectedIndex());
		});
		JButton print = new JButton("Print scripts");
		print.addActionListener(e -> printScripts(print));
		JPanel side = new JPanel(new BorderLayout());
		side.add(new JScrollPane(list), BorderLayout.CENTER);
		side.add(print, BorderLayout.SOUTH);
		frame.add(side, BorderLayout.WEST);
		frame.add(cards, BorderLayout.CENTER);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(1280, 860);
		frame.setVisible(true);
		list.setSelectedIndex(0);
	}

	/** Closes the node shown and opens the one at index, as the pendant does. */
	private void show(int index) {
		if (index < 0 || index == shown)
			return;
		if (shown >= 0)
			close(nodes.get(shown));
		shown = index;
		((CardLayout) cards.getLayout()).show(cards, String.valueOf(index));
		Object node = nodes.get(index);
		if (node instanceof InstallationNodeContribution)
			((InstallationNodeContribution) node).openView();
		else
			((ProgramNodeContribution) node).openView();
	}

	private static void close(Object node) {
		if (node instanceof InstallationNodeContribution)
			((InstallationNodeContribution) node).closeView();
		else
			((ProgramNodeContribution) node).closeView();
	}

	/** The user types the value of a keyboard or keypad; a refused value says why and asks again. */
	@SuppressWarnings("unchecked")
	private static void ask(HostKeyboard.Input<?> input) {
		Object initial = input.initialValue;
		String text = JOptionPane.showInputDialog(null, "Value", initial == null ? "" : String.valueOf(initial));
		if (text == null) {
			input.cancel();
			return;
		}
		String refused;
		try {
			Object value = input instanceof HostKeyboard.Text ? text
					: initial instanceof Double || (initial == null && text.contains(".")) ? (Object) Double.valueOf(text)
							: Integer.valueOf(text);
			refused = ((HostKeyboard.Input<Object>) input).enter(value);
		} catch (NumberFormatException e) {
			refused = "Not a number: " + text;
		}
		if (refused != null) {
			JOptionPane.showMessageDialog(null, refused);
			ask(input);
		}
	}

	/** The installation node's script first (it starts the control thread the others join). */
	private void printScripts(JButton button) {
		if (button != null)
			button.setEnabled(false);
		new Thread(() -> {
			for (int i = 0; i < nodes.size(); i++) {
				HostScriptWriter writer = new HostScriptWriter();
				Object node = nodes.get(i);
				String head = "==== script of " + titles.get(i);
				try {
					if (node instanceof InstallationNodeContribution)
						((InstallationNodeContribution) node).generateScript(writer);
					else {
						head += " (" + ((ProgramNodeContribution) node).getTitle() + ", defined: "
								+ ((ProgramNodeContribution) node).isDefined() + ")";
						((ProgramNodeContribution) node).generateScript(writer);
					}
					System.out.println(head + "\n" + writer);
				} catch (RuntimeException e) {
					System.out.println(head + "\n" + writer + "failed: " + e);
					e.printStackTrace();
				}
			}
			if (button != null)
				SwingUtilities.invokeLater(() -> button.setEnabled(true));
		}, "print scripts").start();
	}
}
