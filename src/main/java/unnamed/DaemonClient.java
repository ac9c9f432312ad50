package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

/**
 * XML-RPC client of the daemon program on this machine. A licence question the daemon cannot
 * answer counts as no.
 */
public final class DaemonClient {
	public final XmlRpcClient client = new XmlRpcClient();

	public DaemonClient(int port) {
		XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
		try {
			config.setServerURL(new URL("http://127.0.0.1:" + port + "/RPC2"));
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(e);
		}
		client.setConfig(config);
	}

	/** Whether the full licence is in place. */
	public final boolean hasLicense() {
		return call("hasLicense");
	}

	/** Whether the Play licence is activated on this robot. */
	public final boolean hasPlayLicense() {
		return call("hasPlayLicense");
	}

	/** Asks the daemon to activate the licence online. */
	public final boolean activateLicense(String id) {
		return call("activateLicense", id);
	}

	public final boolean setActivationKey(String id, String activationKey) {
		return call("setActivationKey", id, activationKey);
	}

	public final boolean setLicenseKey(String id, String licenseKey) {
		return call("setLicenseKey", id, licenseKey);
	}

	private boolean call(String method, Object... params) {
		try {
			return Boolean.TRUE.equals(client.execute(method, params));
		} catch (XmlRpcException e) {
			System.err.println("Daemon call " + method + " failed: " + e.getMessage());
			return false;
		}
	}
}
