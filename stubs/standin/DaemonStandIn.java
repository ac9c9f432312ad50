/*
 * Stand-in for the daemon program that runs beside the plug-in on the robot (it is not part of
 * this project). It serves, on this machine's daemon port (daemon_server_port of the daemon config,
 * see DaemonConfig and the mimic.daemon.config property), the XML-RPC methods the plug-in calls.
 * As a licence server it always refuses: no key is accepted and the product stays unlicensed.
 * It takes remove-licence and QR-code requests (a QR code request writes a blank placeholder
 * image at qr_code_file) and prints every request it gets.
 */
package standin;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcRequest;
import org.apache.xmlrpc.server.XmlRpcNoSuchHandlerException;
import org.apache.xmlrpc.webserver.WebServer;

import unnamed.DaemonConfig;

public final class DaemonStandIn {
	private final WebServer server;
	private final File qrCodeFile;
	/** The requests taken so far, as "method [arguments]". */
	public final List<String> requests = new ArrayList<>();

	public DaemonStandIn(int port, File qrCodeFile) {
		this.qrCodeFile = qrCodeFile;
		server = new WebServer(port);
		server.getXmlRpcServer().setHandlerMapping(name -> this::answer);
	}

	/** Starts a stand-in on the port and QR code file of the daemon config. */
	public static DaemonStandIn start() throws IOException {
		DaemonConfig config = new DaemonConfig();
		DaemonStandIn daemon = new DaemonStandIn(config.daemonServerPort(), config.qrCodeFile());
		daemon.server.start();
		return daemon;
	}

	public void stop() {
		server.shutdown();
	}

	private Object answer(XmlRpcRequest request) throws XmlRpcException {
		List<Object> args = new ArrayList<>();
		for (int i = 0; i < request.getParameterCount(); i++)
			args.add(request.getParameter(i));
		String line = request.getMethodName() + " " + args;
		synchronized (requests) {
			requests.add(line);
		}
		System.out.println("daemon stand-in: " + line);
		switch (request.getMethodName()) {
		case "hasLicense":
		case "hasPlayLicense":
		case "activateLicense":
		case "setLicenseKey":
		case "setActivationKey":
			return false;
		case "removeLicense":
			return true;
		case "makeLicenseQrCode":
			BufferedImage image = new BufferedImage(90, 90, BufferedImage.TYPE_INT_RGB);
			Graphics g = image.getGraphics();
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, 90, 90);
			g.dispose();
			try {
				return ImageIO.write(image, "bmp", qrCodeFile);
			} catch (IOException e) {
				throw new XmlRpcException("Cannot write " + qrCodeFile, e);
			}
		default:
			throw new XmlRpcNoSuchHandlerException("No such method: " + request.getMethodName());
		}
	}

	public static void main(String[] args) throws IOException {
		start();
	}
}
