/*
 * Starts the bundle by building a daemon service from a DaemonConfig and starting an XML-RPC web
 * server on the configured utility port with one "Mimic" handler. It then reads the trajectory
 * store and loads every matching stored file. Only after that does it register four program node
 * services, the daemon service and an installation node service with the OSGi context. Play and
 * tune nodes get the same IoSignals instance.
 */
package galneza.nptmimic;

import com.ur.urcap.api.contribution.DaemonService;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;

import java.io.File;
import java.io.IOException;

import galneza.nptmimic.installationnode.InstallationService;

import org.apache.xmlrpc.webserver.WebServer;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

import unnamed.TrackNodeService;
import unnamed.TuneNodeService;
import unnamed.TrajectoryFile;
import unnamed.TrajectoryStore;
import unnamed.PlayNodeService;
import unnamed.IoSignals;
import unnamed.TeachNodeService;
import unnamed.UtilityHandlerMapping;
import unnamed.MimicXmlRpcHandler;
import unnamed.DaemonConfig;
import unnamed.TrajectoryFileFilter;
import unnamed.MimicDaemonService;

public final class Activator implements BundleActivator {
	/**
	 * The one instance handed to both PlayNodeService and TuneNodeService, so both read and write
	 * the same object for the bundle's lifetime.
	 */
	private final IoSignals sharedState = new IoSignals();
	/**
	 * Stays null if start fails before the WebServer is constructed; stop checks for that.
	 */
	private WebServer server;
	
	public final void start(BundleContext context) {
		MimicDaemonService daemon;
		// Any failure while building the config, daemon or server is rethrown as a
		// RuntimeException, so start aborts before any service is registered.
		try {
			DaemonConfig config = new DaemonConfig();
			daemon = new MimicDaemonService(config);
			server = new WebServer(config.utilityServerPort());
			UtilityHandlerMapping mapping = new UtilityHandlerMapping();
			// register the XML-RPC handler before the listener is started
			mapping.addHandler("Mimic", MimicXmlRpcHandler.class);
			server.getXmlRpcServer().setHandlerMapping(mapping);
			server.start();
		} catch(Exception e) {
			throw new RuntimeException("Unable to start Mimic URCap", e);
		}
		TrajectoryStore.readDirectory();
		// Runs after readDirectory; a file that fails to load throws here and also stops start
		// before registration.
		validateStoredFiles();
		context.registerService(
			SwingProgramNodeService.class, new TrackNodeService(), null);
		context.registerService(
			SwingProgramNodeService.class, new PlayNodeService(sharedState), null);
		context.registerService(
			SwingProgramNodeService.class, new TuneNodeService(sharedState), null);
		context.registerService(
			SwingProgramNodeService.class, new TeachNodeService(), null);
		context.registerService(DaemonService.class, daemon, null);
		context.registerService(
			SwingInstallationNodeService.class,
			new InstallationService(daemon),
			null);
	}

	/**
	 * Stops the XML-RPC listener; the framework unregisters the services.
	 */
	public final void stop(BundleContext context) {
		if (server != null) {
			server.shutdown();
		}
	}
	
	/**
	 * Returns quietly when the store directory does not exist. A null listFiles result, as File
	 * gives for a non-directory or an I/O error, counts as zero files.
	 */
	private static void validateStoredFiles() {
		File directory;
		if(!(directory = new File(TrajectoryStore.directory())).exists())
			return;
		File[] files = directory.listFiles(new TrajectoryFileFilter());
		TrajectoryFile manager = new TrajectoryFile();
		int i = 0;
		for(int j = files != null ? files.length : 0; i < j; i++) {
			try {
				// String.valueOf on a File yields its path, which is what load receives.
				manager.load(String.valueOf(files[i]));
			} catch(IOException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
